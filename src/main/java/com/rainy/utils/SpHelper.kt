/*
 * Wraps one SharedPreferences store, opened in private mode under name, behind typed getters and
 * setters. Every call reaches the store through AppContextHolder.getApp(), so the application must
 * be held there before the first read or write. Each put, remove and clear is a separate
 * one-change edit, and a read made right after a put already sees the new value.
 */
package com.rainy.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One named SharedPreferences store. Writes are applied in the background.
 */
class SpHelper(private val name: String) {

    private val sp: SharedPreferences
        get() = AppContextHolder.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The platform getter is typed as nullable, so a null result is also mapped to defaultValue
     * here.
     */
    fun getString(key: String, defaultValue: String): String = sp.getString(key, defaultValue) ?: defaultValue
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)
    fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)
    fun getFloat(key: String, defaultValue: Float): Float = sp.getFloat(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun putFloat(key: String, value: Float) = sp.edit().putFloat(key, value).apply()
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun remove(key: String) = sp.edit().remove(key).apply()
    fun clear() = sp.edit().clear().apply()
}
