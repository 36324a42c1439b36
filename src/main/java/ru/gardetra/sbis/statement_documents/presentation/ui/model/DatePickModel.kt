package ru.gardetra.sbis.statement_documents.presentation.ui.model

import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Модель для показа выбора даты.
 *
 * @property selectedDate Выбранная дата. По умолчанию null.
 * @property minDate минимальная дата, которую можно выделить.
 * @property maxDate максимальная дата, которую можно выделить.
 * @property updateDate лямбда, вызываемая после выбора даты.
 */
@ExcludeFromCoverageGenerated
data class DatePickModel(
    val selectedDate: Calendar? = null,
    val minDate: Calendar? = null,
    val maxDate: Calendar? = null,
    val updateDate : (Date) -> Unit
)
