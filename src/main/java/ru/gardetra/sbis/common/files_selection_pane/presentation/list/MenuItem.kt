/*
 * A pane entry for one source row, with a name and icon text. It is not activated and shows a
 * divider unless told otherwise.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

internal data class MenuItem(
    override val id: FilesSelectionSource,
    val name: String,
    val iconText: String,
    val isActivated: Boolean = false,
    val hasDivider: Boolean = true
) : FilesSelectionPaneItem()
