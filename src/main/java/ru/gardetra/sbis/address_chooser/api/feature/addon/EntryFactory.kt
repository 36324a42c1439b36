package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.os.Bundle
import android.os.Parcelable

/**
 * Базовый класс для фабрик входов адресного компонента.
 * Предоставляет Parcelable функциональность для передачи между компонентами.
 *
 * Каждая фабрика должна:
 * - Предоставлять уникальный идентификатор
 * - Создавать экземпляр соответствующего входа
 * - Реализовывать Parcelable для передачи в Bundle
 *
 * @property id уникальный идентификатор входа (должен совпадать с [Entry.entryId])
 *
 * @see Entry
 */
@Suppress("unused")
abstract class EntryFactory(val id: String) : Parcelable {

    /**
     * Создает экземпляр входа
     * @return экземпляр Entry
     */
    abstract fun createEntry(): Entry

    /**
     * Внутренний метод для создания экземпляра входа с передачей идентификатора
     *
     * @return экземпляр Entry с установленным идентификатором
     */
    fun create(): Entry {
        val entry = createEntry()
        // Arguments already set by createEntry are kept; only ARG_ENTRY_ID is written, overwriting
        // any earlier value, so Entry.entryId always equals this factory's id.
        val args = entry.arguments ?: Bundle()
        args.putString(ARG_ENTRY_ID, id)
        entry.arguments = args
        return entry
    }

    companion object {
        /**
         * Ключ аргумента с идентификатором входа.
         */
        const val ARG_ENTRY_ID = "EntryFactory.ARG_ENTRY_ID"
    }
}
