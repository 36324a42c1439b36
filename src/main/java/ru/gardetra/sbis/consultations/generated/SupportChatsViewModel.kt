package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Элемент списка чатов поддержки; его поля заполняет нативная часть.
 *
 * @property id идентификатор канала
 * @property title название канала
 * @property lastMessageDate дата последнего сообщения
 * @property unreadCount число непрочитанных сообщений
 * @property isClosed закрыта ли последняя консультация
 * @property relevantMessageTitle автор релевантного сообщения
 * @property relevantMessageText текст релевантного сообщения
 * @property relevantMessagePhotoIcon иконка вместо фото автора
 * @property photoUrl фото канала
 */
@Keep
data class SupportChatsViewModel(
    var id: UUID,
    var title: String,
    var lastMessageDate: Date?,
    var unreadCount: Int,
    var isClosed: Boolean,
    var relevantMessageTitle: String?,
    var relevantMessageText: String?,
    var relevantMessagePhotoIcon: String?,
    var photoUrl: String?
)
