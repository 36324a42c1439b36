package ru.gardetra.sbis.design.message_panel.vm.attachments

import java.util.EnumSet
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Параметры запроса выбора файлов.
 */
data class AttachmentsSelectionRequest(
    val selectedFiles: List<SbisFile>,
    val disabledSources: EnumSet<FilesSelectionSource>,
    val containerLocator: Locator?,
)
