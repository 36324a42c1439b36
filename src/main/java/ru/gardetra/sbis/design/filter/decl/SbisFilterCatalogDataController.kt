package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment

/**
 * Связь фильтра с открытым фрагментом каталога.
 */
interface SbisFilterCatalogDataController<F : Fragment> {

    /**
     * Выполнить [interaction] над фрагментом каталога [fragment], если он умеет управляться
     * фильтром ([SbisFilterCatalogDataManager]).
     */
    fun interactCatalog(fragment: F, interaction: (SbisFilterCatalogDataManager) -> Unit) {
        (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
    }
}
