/*
 * Reads and writes the app's private SharedPreferences file for Context and Fragment receivers.
 * Each Fragment variant goes through the fragment's context, so when that is null the write is
 * skipped and the read returns null instead of the default. Objects are stored as Moshi JSON
 * strings under a key and parsed back from the stored string. Each "save" variant ends with apply
 * and each "commit" variant ends with commit.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * The file is named after the package name and opened in MODE_PRIVATE, so every helper below
 * shares one preferences file.
 */
val Context.prefs: SharedPreferences get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

@SuppressLint("CommitPrefEdits")
fun Context.putPreference(key: String, value: Any): SharedPreferences.Editor {
    val editor = prefs.edit()
    // A value of any type not matched below, such as Double, leaves the editor untouched, so
    // nothing is stored for the key.
    if (value is Int) editor.putInt(key, value)
    else if (value is String) editor.putString(key, value)
    else if (value is Long) editor.putLong(key, value)
    else if (value is Boolean) editor.putBoolean(key, value)
    else if (value is Float) editor.putFloat(key, value)
    else if (value is Set<*>) editor.putStringSet(key, value as Set<String>?)
    // The editor is returned with the change still pending; the caller must call apply or commit,
    // as the two helpers below do.
    return editor
}

fun Context.savePreference(key: String, value: Any) {
    // apply updates the in-memory values at once and writes to disk in the background, without
    // reporting failure.
    putPreference(key, value).apply()
}
fun Fragment.savePreferenceFromFragment(key: String, value: Any) {
    context?.savePreference(key, value)
}

fun Context.commitPreference(key: String, value: Any) {
    // commit writes synchronously on the calling thread.
    putPreference(key, value).commit()
}

fun Fragment.commitPreferenceFromFragment(key: String, value: Any) {
    context?.commitPreference(key, value)
}

inline fun <reified T: Any> Context.putObjectPreference(moshi: Moshi, key: String, value: T) {
    // The reified T picks the Moshi adapter for the runtime class, and the resulting JSON is
    // stored as a plain String preference.
    val json = moshi.adapter(T::class.java).toJson(value)
    savePreference(key, json)
}

inline fun <reified T: Any> Fragment.putObjectPreferenceFromFragment(moshi: Moshi, key: String, value: T) {
    val json = moshi.adapter(T::class.java).toJson(value)
    savePreferenceFromFragment(key, json)
}

inline fun <reified T: Any> Context.commitObjectPreference(moshi: Moshi, key: String, value: T) {
    val json = moshi.adapter(T::class.java).toJson(value)
    commitPreference(key, json)
}

inline fun <reified T: Any> Fragment.commitObjectPreferenceFromFragment(moshi: Moshi, key: String, value: T) {
    val json = moshi.adapter(T::class.java).toJson(value)
    commitPreferenceFromFragment(key, json)
}

fun Context.getBoolean(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)
fun Fragment.getBooleanFromFragment(key: String, defaultValue: Boolean = false) = context?.getBoolean(key, defaultValue)

fun Context.getFloat(key: String, defaultValue: Float = 0f) = prefs.getFloat(key, defaultValue)
fun Fragment.getFloatFromFragment(key: String, defaultValue: Float = 0f) = context?.getFloat(key, defaultValue)

fun Context.getInt(key: String, defaultValue: Int = 0) = prefs.getInt(key, defaultValue)
fun Fragment.getIntFromFragment(key: String, defaultValue: Int = 0) = context?.getInt(key, defaultValue)

@Throws(IOException::class)
inline fun <reified T: Any> Context.getObject(moshi: Moshi, key: String): T? {
    // Reads the raw JSON string; no stored key gives null, and the method then returns null
    // without calling Moshi.
    val json = getString(key)
    return if (json != null) moshi.adapter(T::class.java).fromJson(json) else null
}

@Throws(IOException::class)
inline fun <reified T: Any> Fragment.getObjectFromFragment(moshi: Moshi, key: String) = context?.getObject<T>(moshi, key)

fun Context.getLong(key: String, defaultValue: Long = 0L) = prefs.getLong(key, defaultValue)
fun Fragment.getLongFromFragment(key: String, defaultValue: Long = 0L) = context?.getLong(key, defaultValue)

fun Context.getString(key: String, defaultString: String? = null) = prefs.getString(key, defaultString)
fun Fragment.getStringFromFragment(key: String, defaultString: String? = null) = context?.getString(key, defaultString)

fun Context.getStringSet(key: String, defaultStringSet: Set<String>? = null) = prefs.getStringSet(key, defaultStringSet)
fun Fragment.getStringSetFromFragment(key: String, defaultStringSet: Set<String>? = null) = context?.getStringSet(key, defaultStringSet)
