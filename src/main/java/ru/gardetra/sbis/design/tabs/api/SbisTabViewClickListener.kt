package ru.gardetra.sbis.design.tabs.api

/**
 * Слушатель нажатий на вкладки [ru.gardetra.sbis.design.tabs.view.SbisTabsView].
 */
fun interface SbisTabViewClickListener {

    /** Нажата вкладка [item]. */
    operator fun invoke(item: SbisTabsViewItem)
}
