package ru.gardetra.sbis.communicator.common.analytics

/**
 * Имена реестров для аналитики REE.
 */
enum class ReeAnalytic(val reeName: String) {

    /** Диалоги. */
    DIALOGS("dialogs"),

    /** Чаты. */
    CHATS("chats"),

    /** Mails. */
    MAILS("mails")
}
