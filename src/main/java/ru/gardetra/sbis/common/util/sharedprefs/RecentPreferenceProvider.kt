package ru.gardetra.sbis.common.util.sharedprefs

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

/**
 * Последние [capacity] значений, хранимые в настройках [preferencesName] под ключами [storageKey]_N:
 * новое значение вытесняет самое старое.
 *
 * @param owner класс владельца, для журнала
 */
abstract class RecentPreferenceProvider<T>(
    private val owner: Class<*>,
    context: Context,
    preferencesName: String,
    private val storageKey: String,
    private val capacity: Int
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    private val headKey = "${storageKey}_HEAD"

    private fun itemKey(index: Int) = "${storageKey}_$index"

    /** Записать [value] под ключом [key]. */
    protected abstract fun put(editor: SharedPreferences.Editor, key: String, value: T)

    /** Есть ли [value] среди последних значений. */
    fun contains(value: T): Boolean {
        val all = preferences.all
        return (0 until capacity).any { all[itemKey(it)] == value }
    }

    /** Добавить [value], вытеснив самое старое значение. */
    @Synchronized
    fun push(value: T) {
        val head = preferences.getInt(headKey, 0)
        val editor = preferences.edit()
        put(editor, itemKey(head), value)
        editor.putInt(headKey, (head + 1) % capacity)
        editor.apply()
        Timber.d("%s: %s saved as recent", owner.simpleName, value)
    }
}
