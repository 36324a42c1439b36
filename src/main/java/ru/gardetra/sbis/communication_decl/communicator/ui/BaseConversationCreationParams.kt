package ru.gardetra.sbis.communication_decl.communicator.ui

import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType

/**
 * Параметры создания новой переписки.
 */
interface BaseConversationCreationParams : ConversationParams {

    /** Информация о документе. */
    val docInfo: DocInfo?

    /** Сущность, с которой связана переписка. */
    val linkedEntity: ConversationLinkedEntity

    /** Uuid папки. */
    val folderUuid: UUID?

    /** Данные для отображения тулбара до создания переписки. */
    val toolbarPreviewData: ToolbarPreviewData?

    /** Тип переписки. */
    val type: ConversationType

    /** Показывать ли клавиатуру при открытии. */
    val showKeyboard: Boolean
}
