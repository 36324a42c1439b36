package ru.gardetra.sbis.document.timeline.data

/**
 * Модель, описывающая открываемую ячейку с деталями этапа таймлайна.
 */
internal data class TimelinePhaseDetailsItem(
    val name: String,
    val executor: String,
    val dateTimeBegin: String,
    val dateTimeEnd: String,
    val duration: String,
    val hasDateTimeEnd: Boolean,
    val hasDuration: Boolean
)
