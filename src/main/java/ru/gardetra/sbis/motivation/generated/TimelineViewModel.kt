package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.Date

/**
 * Описание записи на таймлайне для отображения в клиентской части приложения.
 */
@Keep
data class TimelineViewModel(
    /**
     * Наименование типа операции.
     */
    var title: String = "",
    /**
     * Комментарий к операции.
     * @demo Хорошо потрудился
     */
    var comment: String = "",
    /**
     * Дата начисления операции.
     */
    var receiveDate: Date? = null,
    /**
     * Список участников операции.
     */
    var participantList: TimelineParticipantVariant = TimelineParticipantVariant()
)
