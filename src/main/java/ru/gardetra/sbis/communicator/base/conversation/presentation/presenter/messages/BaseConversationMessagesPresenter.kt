package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Интервал в секундах для отметки сообщений.
 */
private const val MARK_MESSAGES_INTERVAL_SECONDS = 2L

/**
 * Задержка показа прогресса при изменениях коллекции.
 */
private const val COLLECTION_CHANGES_PROGRESS_DELAY_MS = 1000L

/**
 * Задержка показа throbber-а при подгрузке старых сообщений.
 */
private const val THROBBER_DELAY_MS = 2000L

/**
 * Тэг диалога подтвеждения отправки неотправленных сообщений.
 */
private const val ERROR_SEND_CONFIRMATION_DIALOG_TAG = "ERROR_SEND_CONFIRMATION_DIALOG_TAG"

/**
 * Тэг диалога подтверждения при ошибке вложения сообщения.
 */
private const val MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG =
    "MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG"

/**
 * Тэг диалога подтвеждения отправки неотправленных кругляков.
 */
private const val ERROR_SEND_CIRCLE_CONFIRMATION_DIALOG_TAG =
    "ERROR_SEND_CIRCLE_CONFIRMATION_DIALOG_TAG"

const val CONFIRM_EDIT_MESSAGE_TAG = "CONFIRM_EDIT_MESSAGE_TAG"

/**
 * Плюсовать к тексту номер сообщения, если он есть
 * @return если номер есть, то добавляет " msgNum номер" к тексту, если номера нет - возвращает исходный текст без модификаций
 */
private fun String.plusMsgNumber(message: BaseConversationMessage): String {
    val msgNumber = message.testMessageNumber()
    // For example, "Hi" with number "42" gives "Hi msgNum 42". With an empty number the text is
    // returned unchanged.
    return if (msgNumber.isNotEmpty()) {
        this + " msgNum " + msgNumber
    } else {
        this
    }
}

private fun BaseConversationMessage.testMessageNumber(): String {
    val text = message?.getTextForCopy()
    return if (text != null) {
        // "a № 1 № 42" splits into three parts and yields "42". A single "№ " gives two parts and
        // yields an empty string, as does a missing text.
        val split = text.split("№ ")
        if (split.size > 2) {
            split[split.size - 1]
        } else ""
    } else ""
}
