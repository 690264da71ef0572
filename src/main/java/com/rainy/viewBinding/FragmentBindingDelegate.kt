/*
 * Binds a fragment's existing view the first time the property is read, by calling the binding
 * class's static bind(View) through reflection, and caches the result. The first read must come
 * after the view exists, since requireView() and viewLifecycleOwner need it. An observer clears
 * the cache at the view's ON_DESTROY, so a later view gets a fresh binding.
 */
package com.rainy.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null
    private var initialized = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!initialized) {
            // 正确获取ViewLifecycleOwner
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    this@FragmentBindingDelegate.binding = null
                    initialized = false
                }
            })

            // 反射调用bind方法
            val bindMethod = clazz.getMethod("bind", View::class.java)
            // The target passed to invoke is null because bind is static; the cast to VB is
            // unchecked.
            binding = bindMethod.invoke(null, thisRef.requireView()) as VB
            initialized = true
        }
        return binding!!
    }
}
