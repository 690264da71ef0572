/*
 * Base activity that builds its content from the binding class named in the subclass's type
 * arguments. It shows the view model's page state through a lazily built PageStateManager.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingUtil
import pagestate.PageStateManager

/**
 * An activity with a binding of type VB (inflated from the subclass's type argument) as its content
 * and a view model VM that the subclass supplies (from Koin). The view model's page state shows
 * over the content.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    /**
     * Plain view models show loading only, never the error view, so retry has nothing to do here.
     */
    private val pageStateManager by lazy {
        PageStateManager.Builder(this, onRetryClickListener = {}).build()
    }

    /**
     * Runs once the binding is the content view.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = BindingUtil.inflateBinding(this, layoutInflater, null) as VB
        setContentView(binding.root)
        // The observer is tied to this activity's lifecycle. initView runs last, so subclasses
        // find the binding and the observer already in place.
        viewModel.pageState.observe(this) { pageStateManager.showState(it) }
        initView(savedInstanceState)
    }
}
