package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data

/**
 * Состояние загрузки закрепленных сообщений.
 */
enum class PinnedMessagesLoadingState {

    /** При загрузке данных. */
    IN_PROGRESS,

    /** По окончанию загрузки данных. */
    LOADED
}
