package ru.gardetra.sbis.edo.timeline.presentation.data.vm

/**
 * Модель данных расширенного отображения заголовка события журнала событий.
 *
 * @param name              Наименование типа документа
 * @param executorsDesc     Описание исполнителя или список исполнителей
 * @param startDatetime     Дата и время начала
 * @param endDatetime       Дата и время окончания
 * @param duration          Длительность события
 *
 */
internal data class EventDetailsVM(
    val name: String,
    val executorsDesc: CharSequence?,
    val startDatetime: CharSequence?,
    val endDatetime: CharSequence?,
    val duration: CharSequence?,
)
