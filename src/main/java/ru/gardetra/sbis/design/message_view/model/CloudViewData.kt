package ru.gardetra.sbis.design.message_view.model

/**
 * Данные сообщения, отображаемого в облаке.
 */
interface CloudViewData : MessageViewData
