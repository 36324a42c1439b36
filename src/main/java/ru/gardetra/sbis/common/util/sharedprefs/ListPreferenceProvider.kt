package ru.gardetra.sbis.common.util.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * Список, хранимый в [preferences] под ключом [key] в виде JSON.
 */
abstract class ListPreferenceProvider<T>(
    protected val preferences: SharedPreferences,
    private val key: String
) {

    private val gson = Gson()

    /** Тип хранимого списка для разбора JSON. */
    protected abstract fun createType(): Type

    /** Сохранённый список, или null, если его нет. */
    open fun get(): List<T>? =
        preferences.getString(key, null)?.let { gson.fromJson<List<T>>(it, createType()) }

    /** Сохранить [list]; null удаляет сохранённый список. */
    fun set(list: List<T>?) {
        preferences.edit().putString(key, list?.let(gson::toJson)).apply()
    }
}
