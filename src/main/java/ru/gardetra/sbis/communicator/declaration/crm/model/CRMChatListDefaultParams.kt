package ru.gardetra.sbis.communicator.declaration.crm.model

import java.util.UUID

/**
 * Параметры для отображения списка чатов по стандартному режиму.
 *
 * @property consultationUuid uuid чата консультации, если нужно получить чаты из его источника.
 */
class CRMChatListDefaultParams(
    override val crmListMode: CRMChatListMode = CRMChatListMode.OPERATORS_CONSULTATION,
    val consultationUuid: UUID? = null
) : CRMChatListParams {

    /**
     * Идентификатор диалога исключения для of([CRMChatListMode.USER_HISTORY]).
     */
    override var excludeId: UUID? = null
        /**
         * Never assigned in this class, so it stays null; CRMChatListHistoryParams supplies it
         * instead.
         */
        private set

    /**
     * Идентификатор пользователя для of([CRMChatListMode.USER_HISTORY]).
     */
    override var userId: UUID? = null
        /**
         * Likewise always null here, whatever crmListMode is passed.
         */
        private set
}
