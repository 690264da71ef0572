/*
 * Top-level shortcuts that forward each read, write, removal and clear to one SpHelper built with
 * DEFAULT_NAME, so callers need not create or hold a helper themselves.
 */
package com.rainy.ktx

import com.rainy.utils.SpHelper

const val DEFAULT_NAME = "default"


val mainSp = SpHelper(DEFAULT_NAME)

inline fun getString(key: String, defaultValue: String = ""): String = mainSp.getString(key, defaultValue)

inline fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mainSp.getBoolean(key, defaultValue)


inline fun getInt(key: String, defaultValue: Int = 0): Int = mainSp.getInt(key, defaultValue)

/**
 * Unlike getInt and getString, the Float and Long readers fall back to -1 when no default is
 * passed, so a stored 0 differs from the fallback.
 */
inline fun getFloat(key: String, defaultValue: Float = -1f): Float = mainSp.getFloat(key, defaultValue)

inline fun getLong(key: String, defaultValue: Long = -1L): Long = mainSp.getLong(key, defaultValue)


inline fun putLong(key: String, value: Long) = mainSp.putLong(key, value)

inline fun putString(key: String, value: String) = mainSp.putString(key, value)

inline fun putFloat(key: String, value: Float) = mainSp.putFloat(key, value)

inline fun putBoolean(key: String, value: Boolean) = mainSp.putBoolean(key, value)

inline fun putInt(key: String, value: Int) = mainSp.putInt(key, value)


inline fun remove(key: String) = mainSp.remove(key)


inline fun clear() = mainSp.clear()
