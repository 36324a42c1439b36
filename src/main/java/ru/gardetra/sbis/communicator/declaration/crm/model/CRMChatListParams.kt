package ru.gardetra.sbis.communicator.declaration.crm.model

import java.io.Serializable
import java.util.UUID

/**
 * Параметры для отображения списка чатов.
 */
interface CRMChatListParams: Serializable {

    /**
     * Режим, в котором необходимо открыть список.
     */
    val crmListMode: CRMChatListMode

    /**
     * Идентификатор диалога исключения для of([CRMChatListMode.USER_HISTORY]).
     */
    val excludeId: UUID?

    /**
     * Идентификатор пользователя для of([CRMChatListMode.USER_HISTORY]).
     */
    val userId: UUID?
}
