package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Сервис выбора даты для поля.
 */
internal interface DatePicker {
    /** Событие выбора даты для поля. */
    val datePickedEvent: Flow<DatePickedEvent>

    /**
     * Показать диалоговое окно редактирования даты.
     * @param fieldId id поля
     * @param value выбранное значение в поле
     */
    fun showDatePicker(fieldId: UUID, value: Date?)
}
