package ru.gardetra.sbis.common.files_selection_pane.listener

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Слушатель нажатий на пункты меню панели.
 */
internal interface MenuItemClickListener {

    /**
     * Нажат пункт источника [source].
     */
    fun onMenuItemClicked(source: FilesSelectionSource)
}
