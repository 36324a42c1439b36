package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import java.util.Date
import java.util.UUID

/**
 * Якорь для позиционирования на комментарии или ответе на комментарий
 *
 * @property themeUuid       идентификатор топика записи
 * @property rootUuid        идентификатор корневого сообщения
 * @property messageUuid     идентификатор сообщения
 * @property dateTime        дата создания
 */
data class CommentAnchor(
    val themeUuid: UUID,
    val rootUuid: UUID,
    val messageUuid: UUID,
    val dateTime: Date
)
