package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * Интерфейс для работы с выбором времени.
 */
interface TimePicker {

    /**
     * Событие выбора времени.
     */
    val timePickedEvent: Flow<TimePickedEvent>

    /**
     * Отобразить окно выбора времени.
     *
     * @param id ID дополнительного поля ввода
     * @param time текущее выбранное время
     */
    fun showTimePicker(id: UUID, time: TimeValue?)
}
