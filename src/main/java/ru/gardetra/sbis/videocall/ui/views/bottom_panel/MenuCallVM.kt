/*
 * Holds the call menu's main buttons and extra options; the menu counts as expandable only when
 * options is not empty.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel

import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem

/**
 * ViewModel меню звонка.
 */
data class MenuCallVM(
    var buttons: List<MenuItem> = emptyList(),
    var options: List<MenuItem> = emptyList(),
    /** Показывать ли фон панели. */
    var isBackgroundVisible: Boolean = true
) {

    fun isExpandable(): Boolean = options.isNotEmpty()

}
