package ru.gardetra.sbis.design.message_panel.vm.attachments

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * API вложений панели сообщений для связи с панелью выбора файлов.
 */
interface MessagePanelAttachmentsApi {

    /**
     * Запросы на открытие панели выбора файлов.
     */
    val attachmentsSelectionRequest: Flow<AttachmentsSelectionRequest>

    /**
     * Добавить выбранные файлы [files] во вложения.
     */
    fun addAttachments(files: List<SbisFile>)
}
