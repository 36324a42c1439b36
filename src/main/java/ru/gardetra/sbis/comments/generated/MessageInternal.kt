package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

/**
 * Сообщение
 * @property id Идентификатор комментария
 * @property lastUpdate Когда комментарий был последний раз изменен.
 * @property canEdit Может ли пользователь редактировать текст/вложение
 * @property canDelete Может ли пользователь удалить комментарий
 * @property canAnswer Может ли пользователь оставить ответ на этот комментарий
 * @property ratePermission Возможность оценить сообщение
 */
@Keep
public data class MessageInternal(
        public var id: UUID,

        public var lastUpdate: Date? = null,

        public var canEdit: Boolean = false,

        public var canDelete: Boolean = false,

        public var canAnswer: Boolean = false,

        public var ratePermission: Short = 0
)
