package ru.gardetra.sbis.edo.timeline.decl

/**
 * Класс хранения данных о количестве сообщений в документе.
 *
 * @property all всего сообщений
 * @property unread непрочитанных сообщений
 *
 */
data class TimelineMessagesCounter(
    val all: Int,
    val unread: Int = 0
)
