package ru.gardetra.sbis.edo_decl.passage.data.external_source

import androidx.fragment.app.FragmentManager

/**
 * Прикладной источник данных перехода, которому нужен интерфейс.
 */
interface PassageDataExternalSourceUi {

    /** Менеджер фрагментов для показа интерфейса. */
    fun setFragmentManager(fragmentManager: FragmentManager)

    /** Менеджер фрагментов больше недоступен. */
    fun removeFragmentManager()
}
