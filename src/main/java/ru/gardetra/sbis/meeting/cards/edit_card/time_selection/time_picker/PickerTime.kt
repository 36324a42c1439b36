package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker

/**
 * Модель для хранения состояния начала и длительности встречи.
 *
 * @property startTimeInSeconds время начала события в секундах.
 * @property duration длительность события.
 */
internal class PickerTime(val startTimeInSeconds: Int, val duration: Int)
