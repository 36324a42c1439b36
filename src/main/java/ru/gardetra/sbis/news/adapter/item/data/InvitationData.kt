package ru.gardetra.sbis.news.adapter.item.data

import kotlin.jvm.JvmField

/**
 * Структура, описывающая данные, необходимые для вёрстки блока приглашения в новости.
 *
 * @property primaryButtonText    текст основной кнопки.
 * @property buttonText             текст вторичной кнопки.
 * @property primaryButton документ данных для основной кнопки.
 * @property button документ данных для вторичной кнопки.
 * @property newsUuid     идентификатор новости блока.
 */
data class InvitationData @JvmOverloads constructor(
    @JvmField
    val primaryButton: InvitationButton,
    @JvmField
    val button: InvitationButton? = null,
    @JvmField
    val newsUuid: String
) {
    /**
     * Null when the invitation has no secondary button, so the block shows only the primary one.
     */
    val buttonText: String?
        get() = button?.buttonName
    /**
     * Always present, because primaryButton is required by the constructor.
     */
    val primaryButtonText: String
        get() = primaryButton.buttonName
}
