package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import org.joda.time.LocalDate

/**
 * Модель данных периода фактических рабочих дней.
 *
 * @property start   - начало периода фактических рабочих дней.
 * @property end     - конец периода фактических рабочих дней.
 * @property isSaved - сохранена ли карточка.
 */
data class WorkingPeriodModel(
    val start: LocalDate? = null,
    val end: LocalDate? = null,
    val isSaved: Boolean = false
)
