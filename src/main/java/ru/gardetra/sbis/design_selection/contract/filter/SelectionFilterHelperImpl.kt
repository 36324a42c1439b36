/*
 * Keeps the list's selected filter id in private shared preferences under a key built from the use
 * case class name. The default filter is found by matching that id against the configured filters,
 * and a filter is serialized as a one-field JSON object.
 */
package ru.gardetra.sbis.design_selection.contract.filter

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter

/**
 * Реализация хранения текущих фильтров списка.
 *
 */
class SelectionFilterHelperImpl(
    val context: Context,
    val config: SelectionConfig
) : SelectionFilterHelper {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SelectionFilterHelperImpl::class.java.simpleName, Context.MODE_PRIVATE)

    /**
     * Set once at construction, which needs sharedPreferences to be declared above it. A later
     * saveFilter does not change it.
     */
    override var currentFilter: SelectionFilter? = defaultFilter

    private fun getFilterId(): String? {
        // The stored id is read only when saving is enabled, and the configured selectedId is its
        // default.
        return if (config.filtersConfig?.saveSelectedFilter == true) {
            sharedPreferences.getString(
                key,
                config.filtersConfig?.selectedId
            )
        } else {
            config.filtersConfig?.selectedId
        }
    }

    private val key: String
        get() = "${config.useCase.javaClass.simpleName}_filter"

    override val defaultFilter: SelectionFilter?
        get() {
            val filtersConfig = config.filtersConfig ?: return null
            val filters = filtersConfig.filters
                ?: return null
            val filterId = getFilterId()
            // When no id matches, the first filter is used. An empty list yields null.
            return filters.firstOrNull { it.id == filterId } ?: filters.firstOrNull()
        }

    override fun getFilterJson(filter: SelectionFilter?): String? {
        filter ?: return null
        val filtersConfig = config.filtersConfig ?: return null
        // putOpt adds nothing when the id is null, giving "{}".
        return JSONObject().putOpt(
            filtersConfig.key,
            filter.id
        ).toString()
    }

    override fun saveFilter(filter: SelectionFilter) {
        // Writes even when saving is disabled, and apply persists it asynchronously.
        sharedPreferences.edit().putString(key, filter.id).apply()
    }
}
