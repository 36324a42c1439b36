package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Элемент списка панели выбора файлов.
 */
internal sealed class FilesSelectionPaneItem {

    /** Источник, к которому относится элемент. */
    abstract val id: FilesSelectionSource
}
