package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

/**
 * Событие выбора значения поля.
 *
 * @param VALUE тип значения поля
 */
interface FieldValuePickedEvent<VALUE> {

    /** Идентификатор поля. */
    val fieldId: UUID

    /** Выбранное значение. */
    val pickedValue: VALUE
}
