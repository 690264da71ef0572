/*
 * Builder for starting screens. Data and flags are collected on one instance, then startActivity
 * or startFragment builds the intent and starts it from the object passed to create. Fragment
 * targets are routed by class name through FragmentHostActivity.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens a screen from any (a Fragment, an Activity or another Context): an activity with the data
 * as intent extras, or a fragment in FragmentHostActivity with the data as its arguments.
 */
class IntentStarter private constructor(private val any: Any) {

    private val data = Bundle()
    private var flags = 0

    /**
     * value is one of the types a Bundle holds (String, Boolean, Parcelable, ...).
     */
    fun withData(key: String, value: Any?): IntentStarter = apply { data.putAll(bundleOf(key to value)) }

    /**
     * Flags are combined with OR, so repeated calls add to the set instead of replacing it.
     */
    fun addFlags(flags: Int): IntentStarter = apply { this.flags = this.flags or flags }

    fun startActivity(clazz: Class<out Activity>) {
        start(Intent(context(), clazz).putExtras(data))
    }

    fun startFragment(clazz: Class<out Fragment>) {
        // The data is copied into a nested bundle, which the host activity passes on as the
        // fragment's arguments.
        start(
            Intent(context(), FragmentHostActivity::class.java)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, clazz.name)
                .putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, Bundle(data))
        )
    }

    /**
     * A Fragment must be attached at this point; anything that is neither a Fragment nor a Context
     * fails the cast.
     */
    private fun context(): Context = if (any is Fragment) any.requireContext() else any as Context

    private fun start(intent: Intent) {
        intent.addFlags(flags)
        when (any) {
            is Fragment -> any.startActivity(intent)
            is Activity -> any.startActivity(intent)
            // Started from outside an activity, it needs a task of its own.
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        fun create(any: Any): IntentStarter = IntentStarter(any)
    }
}
