package ru.gardetra.sbis.date_picker

/**
 * Событие шины: в пикере выбран период.
 *
 * @property period выбранный период.
 * @property resultReceiverId идентификатор получателя результата из [DatePickerParams.resultReceiverId].
 */
data class PeriodPickedEvent(
    val period: Period,
    val resultReceiverId: String?
)
