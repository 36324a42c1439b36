package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Класс для инициализации редактирования контента в панели ввода сообщений. Требует uuid этой попытки редактирования
 * (которое можно потом сопоставить обратно сообщению) и сам текст.
 */
data class EditArguments(val messageUuid: UUID, val text: String)
