package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

/** Типы сообщений, которые могут быть в диалоге. */
internal enum class MessageType {

    /** Тип сообщения, отправленного другой стороной диалога. */
    INCOME,

    /** Тип сообщения, отправленного текущей стороной диалога. */
    OUTCOME,

    /** Тип сообщения-рассылки. */
    BROADCAST,

    /** Тип сообщения-напоминания. */
    REMINDER
}
