/*
 * Builds a BooleanPickedEvent that pairs the BooleanValue stored at construction with whatever
 * UUID the caller passes to invoke.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent

internal class BooleanPickedEventFactory(private val value: BooleanValue) :
    (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        BooleanPickedEvent(uuid, value)
}
