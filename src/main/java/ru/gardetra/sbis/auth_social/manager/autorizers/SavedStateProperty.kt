package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Свойство состояние которого сохраняет [savedStateHandle]. У [key] по своей сути ограниченная видимость,
 * оно не предоставляет прямого доступа в [savedStateHandle].
 */
private class SavedStateProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T? = null
) : ReadWriteProperty<Any, T?>{
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // A missing key reads as defaultValue, and so does a stored null.
        return savedStateHandle.get<T>(key) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (value != null) {
            // Assigning null removes the key instead of storing null, so the next read returns
            // defaultValue.
            savedStateHandle[key] = value
        } else {
            savedStateHandle.remove<T>(key)
        }
    }
}

/**
 * Свойство, значение которого хранится в [SavedStateHandle] под ключом [key].
 */
internal fun <T> SavedStateHandle.savedProperty(key: String, defaultValue: T? = null): ReadWriteProperty<Any, T?> =
    SavedStateProperty(this, key, defaultValue)
