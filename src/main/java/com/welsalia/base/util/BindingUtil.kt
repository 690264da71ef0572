package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Reflection helper that lets the base activity and fragment inflate their binding without a
 * factory for each screen.
 */
object BindingUtil {

    /**
     * Inflates the binding class that owner's class (or a superclass) gives its generic base as a
     * type argument, through the class's static inflate(LayoutInflater, ViewGroup, boolean); the
     * root is not attached to container.
     */
    fun inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var clazz: Class<*>? = owner.javaClass
        // Climbs from the runtime class up to Object, so a screen that extends another generic
        // screen still finds the first binding its chain names.
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                val bindingClass = type.actualTypeArguments.firstOrNull {
                    // Only concrete Class arguments that implement ViewBinding match, so the view
                    // model argument and open type variables are skipped.
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }
                if (bindingClass != null) {
                    return (bindingClass as Class<*>)
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as ViewBinding
                }
            }
            clazz = clazz.superclass
        }
        // Reached when the chain names no concrete binding class, for example when a screen leaves
        // VB as an open type variable.
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type argument")
    }
}
