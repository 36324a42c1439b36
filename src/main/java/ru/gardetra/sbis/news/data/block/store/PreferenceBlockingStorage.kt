/*
 * Keeps each blocked news id as a true boolean key in private SharedPreferences; a missing key
 * reads as false, meaning not blocked.
 */
package ru.gardetra.sbis.news.data.block.store

import android.content.Context

/**
 * Хранилище заблокированных новостей в SharedPreferences с именем [name].
 */
class PreferenceBlockingStorage(context: Context, name: String) : BlockingStorage {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun add(newsUuid: String) {
        preferences.edit().putBoolean(newsUuid, true).apply()
    }

    override fun contains(newsUuid: String): Boolean = preferences.getBoolean(newsUuid, false)
}
