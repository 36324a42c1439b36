package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Событие выбора значений поля-списка. */
data class SelectableListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<ListItem>
) : FieldValuePickedEvent<List<ListItem>>
