/*
 * A base for the main screen that adds nothing to BaseVMActivity except two abstract service id
 * getters, which each subclass must implement.
 */
package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/**
 * The main screen: its data binding as content and its view model from Koin, as on every screen,
 * plus the two service ids the app gives it.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    abstract fun getPrimaryServiceId(): String

    abstract fun getSecondaryServiceId(): String
}
