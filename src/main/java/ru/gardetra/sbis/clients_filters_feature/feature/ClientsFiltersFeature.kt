package ru.gardetra.sbis.clients_filters_feature.feature

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения фрагмента с панелью фильтров клиента.
 */
@Suppress("KDocMissingDocumentation")
interface ClientsFiltersFeature : Feature {

    /**
     * Инстанс фрагмента с панелью фильтров.
     */
    val filtersPanel: DialogFragment
}
