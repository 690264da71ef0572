package app.util2

import android.app.Application
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefDelegate<T>(
    private val defaultValue: T,
    private val key: String? = null,
) : ReadWriteProperty<Any, T> {

    /**
     * Null means not yet loaded. The first getValue reads from preferences, and later reads return
     * this cached value.
     */
    private var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            // Without an explicit key the property name is the preference key, so renaming the
            // property changes which entry is read.
            val actualKey = key ?: property.name

            // The storage type follows the runtime type of defaultValue, and any other type fails on
            // first read. Set elements keep their own type, as the platform stores and reads back
            // Int, Long, Float, Boolean and String elements.
            val value: Any = when (defaultValue) {
                is Int -> application.getInt(actualKey, defaultValue)
                is String -> application.getString(actualKey, defaultValue) ?: defaultValue
                is Long -> application.getLong(actualKey, defaultValue)
                is Boolean -> application.getBoolean(actualKey, defaultValue)
                is Float -> application.getFloat(actualKey, defaultValue)
                is Set<*> -> application.getStringSet(
                    actualKey,
                    defaultValue as Set<String>
                )!!

                else -> error("Unsupported type")
            }

            cachedValue = value as T
        }

        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val actualKey = key ?: property.name
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> {
                application.savePreference(actualKey, value!!)
                // The cache is updated only after saving, so the next read returns the written
                // value.
                cachedValue = value
            }

            else -> error("Unsupported type")
        }
    }

    /**
     * Resolved from Koin on first use, so Koin must be started before any delegate is read or
     * written.
     */
    private val application: Application by lazy { KoinJavaComponent.get<Application>(Application::class.java) }
}
