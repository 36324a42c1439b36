package ru.gardetra.sbis.calendar.screens.calendar_activity.contract

import java.util.UUID
import org.joda.time.LocalDate

/**
 * API MVI-фрагмента со списком активности в событии.
 */
interface CalendarActivityMovablePanelApi {

    /**
     * Перезагрузить список активности.
     *
     * @param personUuid Уникальный идентификатор персоны.
     * @param date       Дата для которой загружаются события.
     */
    fun reloadData(personUuid: UUID, date: LocalDate)

}
