/*
 * Builds a SelectableListPickedEvent that pairs the UUID passed to invoke with the list of
 * ListItem values held since construction.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent

internal class SelectableListPickedEventFactory(private val items: List<ListItem>) :
    (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        SelectableListPickedEvent(uuid, items)
}
