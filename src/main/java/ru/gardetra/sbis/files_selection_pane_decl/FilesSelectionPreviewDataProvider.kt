package ru.gardetra.sbis.files_selection_pane_decl

import java.io.Serializable
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Источник файлов для превью в панели выбора файлов.
 */
interface FilesSelectionPreviewDataProvider : Serializable {

    /**
     * Файлы для превью.
     */
    fun items(): List<SbisFile>
}
