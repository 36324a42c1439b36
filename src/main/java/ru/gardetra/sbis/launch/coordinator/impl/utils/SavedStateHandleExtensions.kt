/*
 * Builds property delegates backed by a SavedStateHandle, keyed by the given key or else by the
 * delegated property's name.
 */
package ru.gardetra.sbis.launch.coordinator.impl.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> SavedStateHandle.savedLiveData(
    defaultValue: T,
    key: String? = null
): ReadOnlyProperty<Any, MutableLiveData<T>> {
    // getLiveData runs on every read; defaultValue only seeds the key when it has no stored value.
    return ReadOnlyProperty { _, property ->
        getLiveData(key ?: property.name, defaultValue)
    }
}

fun <T> SavedStateHandle.savedState(
    defaultValue: T,
    key: String? = null
): ReadWriteProperty<Any, T> {
    return object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            // A missing key and a stored null both return defaultValue.
            return this@savedState[key ?: property.name] ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this@savedState[key ?: property.name] = value
        }

    }
}
