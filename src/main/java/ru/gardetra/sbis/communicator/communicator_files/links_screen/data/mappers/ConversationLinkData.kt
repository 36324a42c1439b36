package ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers

import android.text.Spannable

import java.util.UUID

/**
 * Данные для обычной ссылки
 * [id] - UUID ссылки (внутренний идентификатор)
 * [link] - содержимое ссылки
 * [messageId] - UUID сообщения
 * [isPinned] - закреплена ли ссылка
 */
class ConversationLinkData(val id: UUID, val link: Spannable, val messageId: UUID?, val isPinned: Boolean)
