package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/**
 * Событие выбора значения поля.
 *
 * @param fieldId гуид выбранного поля.
 * @param pickedValue значение поля.
 */
class FaceListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<DocFace>
) : FieldValuePickedEvent<List<DocFace>> {
    /**
     * Prints only the field id and the faces' full names, not whole DocFace objects.
     */
    override fun toString() = "FaceListPickedEvent($fieldId, ${pickedValue.map { it.fullName }})"
}
