/*
 * Builds SharedPreferences-backed property delegates: the private preference factory wraps a key
 * function and typed read and write lambdas in a ReadWriteProperty, and the public helpers supply
 * those lambdas for String, Boolean, Int and Long. Every read goes to the preferences with no
 * cache; every write applies asynchronously.
 */
package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property stored in [prefs] under the key that [key] gives for it. */
private inline fun <T> preference(
    prefs: SharedPreferences,
    crossinline key: (KProperty<*>) -> String,
    crossinline get: SharedPreferences.(String) -> T,
    crossinline put: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) = object : ReadWriteProperty<Any, T> {
    // The key is derived from the property on each access; the default helpers use its name, so a
    // property named count reads the key "count".
    override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.get(key(property))

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prefs.edit().put(key(property), value).apply()
    }
}

fun stringPreference(prefs: SharedPreferences, defaultValue: String, key: (KProperty<*>) -> String) =
    preference(prefs, key, { getString(it, defaultValue) ?: defaultValue }, { k, v -> putString(k, v) })

fun booleanPreference(prefs: SharedPreferences, key: (KProperty<*>) -> String, defaultValue: Boolean) =
    preference(prefs, key, { getBoolean(it, defaultValue) }, { k, v -> putBoolean(k, v) })

fun intPreference(defaultValue: Int, prefs: SharedPreferences, key: (KProperty<*>) -> String) =
    preference(prefs, key, { getInt(it, defaultValue) }, { k, v -> putInt(k, v) })

/** Stored under the property's own name, 0 until set. */
fun defaultIntPreference(prefs: SharedPreferences) = intPreference(0, prefs) { it.name }

/**
 * Keyed by the property name, with a default of 0L.
 */
fun defaultLongPreference(prefs: SharedPreferences) =
    preference(prefs, { it.name }, { getLong(it, 0L) }, { k, v -> putLong(k, v) })

fun defaultBooleanPreference(prefs: SharedPreferences) = booleanPreference(prefs, { it.name }, false)
