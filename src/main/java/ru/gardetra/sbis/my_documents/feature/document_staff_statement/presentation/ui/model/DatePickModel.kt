package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model

import java.util.Calendar
import java.util.Date

/**
 * Модель для установки даты.
 *
 * @param updateDate обратный вызов от сервиса выбора даты
 */
data class DatePickModel(
    val minDate: Calendar? = null,
    val updateDate: (date: Date) -> Unit,
)
