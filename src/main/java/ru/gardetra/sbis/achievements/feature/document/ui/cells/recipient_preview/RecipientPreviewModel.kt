/*
 * Holds one recipient row: an id, a photo and three name lines, with flags that decide whether the
 * second and third lines are shown.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipient_preview

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * The flags are worked out from the strings only when the object is built; copy() keeps the old
 * value, so copying a model whose secondLineName was "Dev" with secondLineName = "" leaves
 * secondLineIsVisible true unless the flag is passed too.
 */
internal data class RecipientPreviewModel(
    val uuid: UUID,
    val photoData: PhotoData,
    val firstLineName: String,
    val secondLineName: String,
    val thirdLineName: String,
    val secondLineIsVisible: Boolean = secondLineName.isNotEmpty(),
    val thirdLineNameIsVisible: Boolean = thirdLineName.isNotEmpty()
) : ComparableItem<RecipientPreviewModel> {

    /**
     * Identity depends on uuid alone, while the generated equals compares every field, so a
     * renamed recipient counts as the same item with changed content.
     */
    override fun areTheSame(otherItem: RecipientPreviewModel): Boolean {
        return uuid == otherItem.uuid
    }

}
