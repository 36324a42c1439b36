package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

/**
 * Класс данных для открытия диалога технической поддержки.
 *
 * @property id идентификатор диалога.
 * @property conversationSourceType Тип источника для открытия диалога.
 * @property isBrand диалог открывается из реестра бренда SabyGet.
 */
data class OpenConversationAction(
    val id: UUID,
    val conversationSourceType: ConversationSourceType,
    val isBrand: Boolean = false
)
