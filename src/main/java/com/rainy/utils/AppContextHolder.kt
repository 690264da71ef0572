/*
 * Supplies the Application anywhere in the process without a Context being passed in.
 */
package com.rainy.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * The application, for helpers called without a Context. It is read from the process's activity
 * thread, so the app does not have to hand it over at start.
 */
object AppContextHolder {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getApp(): Application = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application

    fun getContext(): Context = getApp()
}
