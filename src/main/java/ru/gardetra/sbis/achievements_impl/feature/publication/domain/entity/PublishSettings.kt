package ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity

import java.io.Serializable
import java.util.UUID

/**
 * Настройки публикации.
 * @property id идентификатор.
 * @property globalId глобальный идентификатор.
 * @property publishAllowComment разрешить обсуждать.
 * @property publishAllowEstimate разрешить оценивать.
 * @property publishRecipients опубликовать на стене получателей.
 * @property publishSender опубликовать на стене отправителя.
 * @property publishRecipientsDepartment опубликовать всей службе получателей.
 */
internal data class PublishSettings(
        val id: Long,
        val globalId: UUID?,
        val publishAllowComment: Boolean,
        val publishAllowEstimate: Boolean,
        val publishRecipients: Boolean,
        val publishSender: Boolean,
        val publishRecipientsDepartment: Boolean
) : Serializable
