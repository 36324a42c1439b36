package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Событие выбора времени поля. */
data class TimePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: TimeValue?
) : FieldValuePickedEvent<TimeValue?>
