package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import java.util.Date
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Событие выбора даты поля. */
data class DatePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: Date?
) : FieldValuePickedEvent<Date?>
