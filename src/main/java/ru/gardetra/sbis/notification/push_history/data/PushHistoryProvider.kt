package ru.gardetra.sbis.notification.push_history.data

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.edit

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.gardetra.sbis.common.util.sharedprefs.ListPreferenceProvider

/**
 * Обёртка с методами манипуляциями данными истории.
 */
internal class PushHistoryProvider(
    context: Context,
    recipientId: PushRecipientId
) : ListPreferenceProvider<PushSnapshot>(
    context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE),
    PREFERENCE_STORAGE_KEY + recipientId.id
) {

    /**
     * The stored value can be absent, for example after clearForCurrentUser writes null. Callers
     * always get a list.
     */
    override fun get(): List<PushSnapshot> = super.get() ?: emptyList()

    /**
     * Добавить новую модель в список.
     *
     * @param model новая модель.
     * @return обновлённый список.
     */
    @SuppressLint("ApplySharedPref")
    fun add(model: PushSnapshot): List<PushSnapshot> {
        val snapshots = get().toMutableList()
        // The counter key has no recipient suffix, so ids rise across all recipients in this file.
        // The first id is 1.
        val idCounter = preferences.getLong(PREFERENCE_LAST_ID_KEY, 0) + 1
        model.id = idCounter
        snapshots.add(model)
        // Первые элементы списка считаются более старыми и удаляются первыми.
        if (snapshots.size > HISTORY_LIMIT) {
            // For example, 51 entries give abundant 1, and the oldest non-favourite goes. If the
            // 50 older entries are all favourites, the new model itself is the one removed.
            var abundant = snapshots.size - HISTORY_LIMIT
            val iterator: MutableIterator<PushSnapshot> = snapshots.iterator()
            // закреплённые удаляем в самую последнюю очередь
            while (abundant > 0 && iterator.hasNext()) {
                if (!iterator.next().favorite) {
                    iterator.remove()
                    abundant--
                }
            }
            // все ещё не хватает, удаляем любые
            val remainingIterator: MutableIterator<PushSnapshot> = snapshots.iterator()
            while (abundant > 0 && remainingIterator.hasNext()) {
                remainingIterator.next()
                remainingIterator.remove()
                abundant--
            }
        }
        set(snapshots)
        // Финализация
        preferences.edit(commit = true) {
            putLong(PREFERENCE_LAST_ID_KEY, idCounter)
        }
        return snapshots
    }

    /**
     * Удалить элемент списка.
     *
     * @param snapshotId уникальный идентификатор модели.
     * @return обновлённый список.
     */
    fun delete(snapshotId: Long): List<PushSnapshot> {
        val snapshots = get().toMutableList()
        // This removes every entry with that id. An unknown id leaves the list as it was but still
        // writes it back.
        snapshots.removeAll { it.id == snapshotId }
        set(snapshots)
        return snapshots
    }

    /**
     * Удалить историю текущего пользователя.
     */
    fun clearForCurrentUser() {
        set(null)
    }

    override fun createType(): Type = object : TypeToken<List<PushSnapshot?>?>() {}.type

    companion object {
        // Максимальный размер списка. Новые "вытесняют" старые по времени добавления.
        private const val HISTORY_LIMIT = 50
        private const val PREFERENCE_NAME = "PUSH_HISTORY_PREFERENCE"
        private const val PREFERENCE_LAST_ID_KEY = "LAST_SNAPSHOT_ID"
        private const val PREFERENCE_STORAGE_KEY = "HISTORY_STORAGE"
    }
}
