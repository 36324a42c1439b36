package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Событие выбора значений поля-прикладного списка. */
data class AppliedListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<AppliedListItem>
) : FieldValuePickedEvent<List<AppliedListItem>>
