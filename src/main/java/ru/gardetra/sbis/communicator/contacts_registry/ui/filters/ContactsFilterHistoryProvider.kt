/*
 * Stores contacts filter choices in a private SharedPreferences file as a string set of
 * persistedValue entries. The constructor deletes any set stored under the old key. get maps each
 * stored string back to a filter by searching every sort and type entry, and it returns
 * DEFAULT_ORDER when nothing is restored. set writes the set. Because a set is stored, the order
 * and duplicates of the list given to set are not kept.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.filters

import android.content.Context

import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.ContactsFilter
import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.FilterContactsType
import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.FilterSortContacts

/**
 * Компонент для хранения настроек для [ContactsFilterDataSourceProvider].
 *
 * @param context контекст
 */
class ContactsFilterHistoryProvider(context: Context) {

    private companion object {
        const val PREFERENCE_NAME = "CONTACT_LIST_FILTERS.PREFERENCE"
        const val OLD_SELECTED_FILTERS_KEY = "SELECTED_FILTERS"
        const val SELECTED_FILTERS_KEY = "SELECTED_FILTERS_KEY"

        /**
         * get returns this list when no stored value can be restored.
         */
        val DEFAULT_ORDER = listOf<ContactsFilter>(FilterContactsType.MY_CONTACTS, FilterSortContacts.BY_NAME)
    }

    /**
     * Only the application context is kept, so this object does not hold on to the context it was
     * given.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Удаление настроек, сохраненных под устаревшим ключом.
     */
    init {
        with(getSharedPreferences(appContext)) {
            // The null default makes a missing key show up as null, so the editor is opened only
            // when an old value exists. Editor.apply writes asynchronously.
            if (getStringSet(OLD_SELECTED_FILTERS_KEY, null) != null) {
                with(edit()) {
                    remove(OLD_SELECTED_FILTERS_KEY)
                    apply()
                }
            }
        }
    }

    // Ленивое значение содержит упорядоченный список фильтров.
    private val allFilters: List<ContactsFilter> by lazy {
        (FilterSortContacts.values().asSequence() + FilterContactsType.values().asSequence()).toList()
    }

    // Сохраненные настройки.
    private fun getPersisted(context: Context): List<ContactsFilter> =
        getSharedPreferences(context)
            .getStringSet(SELECTED_FILTERS_KEY, null)
            .orEmpty()
            .mapNotNull { restoreFilter(it) }

    private fun getSharedPreferences(
        context: Context
    ) = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * A sort value comes back unchanged, any matched type value becomes MY_CONTACTS, and a string
     * that matches no entry gives null, which getPersisted then drops.
     */
    private fun restoreFilter(persistedValue: String): ContactsFilter? =
        allFilters.find { it.persistedValue == persistedValue }
            .let {
                when (it) {
                    is FilterSortContacts -> it
                    is FilterContactsType -> FilterContactsType.MY_CONTACTS
                    else -> null
                }
            }

    /**
    * Возвращает список настроек сортировки и фильтрации.
    */
    fun get(): List<ContactsFilter> {
        // For example, if the stored set contains only unknown strings, the restored list is empty
        // and DEFAULT_ORDER is returned.
        return getPersisted(appContext).takeIf { it.isNotEmpty() } ?: DEFAULT_ORDER
    }

    /**
    * Сохраняет список настроек сортировки и фильтрации.
    */
    fun set(orders: List<ContactsFilter>?) {
        // A null orders gives a null set. toSet removes duplicate persisted values.
        val string = orders?.map { it.persistedValue }?.toSet()
         // The inner apply is Kotlin's scope function and returns the editor. The trailing apply()
         // is Editor.apply, which commits the write.
         getSharedPreferences(appContext).edit().apply {
             putStringSet(SELECTED_FILTERS_KEY, string)
        }.apply()
    }
}
