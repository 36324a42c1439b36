package ru.gardetra.sbis.common.files_selection_pane.feature

import ru.gardetra.sbis.common.files_selection_pane.contract.FilesSelectionPaneFeature
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/**
 * [FilesSelectionPaneFeature], в которую панель передаёт свои результаты.
 */
internal interface FilesSelectionPaneFeatureInternal : FilesSelectionPaneFeature {

    /** Выбраны файлы [files]. */
    fun onFilesSelected(files: List<SbisFile>)

    /** Нажат пункт [item]. */
    fun onItemClicked(item: SelectionDataProvider)
}
