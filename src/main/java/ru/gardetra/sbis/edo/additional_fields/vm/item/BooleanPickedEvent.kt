package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Событие выбора значения из списка по ключу полю */
data class BooleanPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: BooleanValue
) : FieldValuePickedEvent<BooleanValue>
