/*
 * Reflection helpers that turn a ViewBinding class into an inflated binding. The class is either
 * given directly or read from an object's generic superclass. inflateBindingFromAny walks up the
 * class chain to find that class argument. It then hands the class to inflateBinding, which calls
 * the class's static inflate method with the caller's parent and attach flag.
 */
package com.rainy.viewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates clazz through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(clazz: Class<VB>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB

/**
 * Inflates the binding class that any's class (or a superclass) gives its generic base as a type
 * argument.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingFromAny(any: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    var clazz: Class<*>? = any.javaClass
    // Climbs from the runtime class up to Object, and the first parameterized superclass with a
    // matching argument wins; for example, class A : Base<ABinding, Vm>() yields ABinding.
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // Only concrete Class arguments that implement ViewBinding match, so a view model
            // argument or an open type variable is passed over.
            val bindingClass = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) return inflateBinding(bindingClass as Class<VB>, inflater, parent, attachToParent)
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${any.javaClass.name} names no ViewBinding type argument")
}
