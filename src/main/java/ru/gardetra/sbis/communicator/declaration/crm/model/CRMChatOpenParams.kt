package ru.gardetra.sbis.communicator.declaration.crm.model

import java.util.UUID

/**
 * Параметры для открытия списка сообщений.
 *
 * @property chatUuid Идентификатор диалога.
 * @property relevantMessageUuid Релевантный Идентификатор сообщения.
 * @property isCompleted true: Диалог завершен.
 * @property needBackButton Нужно ли отображать кнопку "назад".
 * @property isHistoryMode Флаг открытия диалога в режиме просмотра истории.
 * @property crmChatType Тип чата (с оператором, с клиентом и т.д.)
 */
class CRMChatOpenParams(
    val chatUuid: UUID,
    val relevantMessageUuid: UUID? = null,
    val isCompleted: Boolean = false,
    val isHistoryMode: Boolean = false,
    override val needBackButton: Boolean = true,
    override val crmChatType: CRMChatType = CRMChatType.UNKNOWN
) : CRMChatParams
