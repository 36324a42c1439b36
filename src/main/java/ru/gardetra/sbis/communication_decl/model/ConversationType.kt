package ru.gardetra.sbis.communication_decl.model

/**
 * Тип диалога.
 */
sealed class ConversationType : ConversationTypeProperties {

    /**
     * Встроенный в СБИС мессенджер Saby.Chat.
     */
    data object SabyChat : ConversationType()

    /**
     * Диалог в мессенджере СБИС.Диалоги.
     */
    data object Dialog : ConversationType() {
        /**
         * Overrides the interface default isChat = true, which the remaining types keep.
         */
        override val isChat: Boolean
            get() = false
    }

    /**
     * Приватный диалог в мессенджере СБИС.Диалоги.
     */
    data object PrivateDialog : ConversationType() {
        /**
         * Also not a chat, like Dialog.
         */
        override val isChat: Boolean
            get() = false

        /**
         * Only type with isPrivateDialog true; others keep the default false.
         */
        override val isPrivateDialog: Boolean
            get() = true
    }

    /**
     * Чат в мессенджере СБИС.Диалоги.
     */
    data object Chat : ConversationType()

    /**
     * Email—рассылка.
     */
    data object Email : ConversationType() {
        /**
         * Not a chat either.
         */
        override val isChat: Boolean
            get() = false
    }

    /**
     * Консультация в мессенджере СБИС.Диалоги.
     */
    data object Consultation : ConversationType()

    /**
     * Обратный вопрос на форуме соцсети.
     */
    data object ForumSocialQuestion : ConversationType()
}
