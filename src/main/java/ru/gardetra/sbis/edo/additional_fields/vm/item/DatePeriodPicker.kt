package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Сервис выбора периода дат для поля.
 */
internal interface DatePeriodPicker {
    /** Событие выбора периода дат для поля. */
    val datePeriodPickedEvent: Flow<DatePeriodPickedEvent>

    /**
     * Показать диалоговое окно редактирования периода дат.
     * @param id id поля
     * @param value выбранное значение в поле
     */
    fun showDatePeriodPicker(id: UUID, value: DatePeriod?)
}
