package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие для установки состояния [EnabledWithDraftState] и загрузки черновика.
 */
internal data class EventEnableWithDraft(
        /**
         * Идентификатор-документа во входящих.
         */
        val documentUuid: UUID?,

        /**
         * Идентификатор текущей диалога/беседы.
         */
        @Suppress("UNUSED")
        val conversationUuid: UUID?,

        /**
         * Признак, новый диалог/беседа или нет.
         */
        val isNewConversation: Boolean,

        /**
         * Идентификаторы получателей.
         */
        val recipients: List<UUID>
) : SessionEvent
