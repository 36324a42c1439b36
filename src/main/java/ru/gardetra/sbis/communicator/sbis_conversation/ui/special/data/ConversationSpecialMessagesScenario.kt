package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel

/**
 * Сценарии для отображения сообщений, удовлетворяющий специальным сценариям беседы.
 *
 */
sealed interface ConversationSpecialMessagesScenario : Parcelable {

    /**
     * UUID беседы.
     */
    val conversationUuid: UUID

    /**
     * UUID сообщения, позиция которого должна стать верхней. Может быть null.
     */
    val anchorMessage: UUID?

    /**
     * Отступ от верхнего края RecyclerView в пикселях.
     */
    val topOffset: Int

    /**
     * Является ли беседа общей.
     */
    val isGroupConversation: Boolean

    /**
     * Модель темы беседы. Может быть null.
     */
    val themeModel: ConversationThemingModel?

    /**
     * Аргументы сценария отображения закрепленного сообщения.
     */
    @Parcelize
    data class ConversationPinnedMessagesScenario(

        override val conversationUuid: UUID,

        override val anchorMessage: UUID? = null,

        override val isGroupConversation: Boolean,

        override val topOffset: Int = 0,

        /**
         * Позиция текущего закрепленного сообщения.
         */
        val currentPinnedMessageIndex: Int,

        /**
         * Uuid текущего закрепленного сообщения.
         */
        val currentPinnedMessageUUID: UUID,

        /**
         * Общее количество закрепленных сообщений.
         */
        val pinnedMessagesCount: Int,

        /**
         * Флаг, показывающий, может ли пользователь открепить текущее сообщение.
         */
        val canUnpinMessage: Boolean,

        override val themeModel: ConversationThemingModel? = null

    ) : ConversationSpecialMessagesScenario

}
