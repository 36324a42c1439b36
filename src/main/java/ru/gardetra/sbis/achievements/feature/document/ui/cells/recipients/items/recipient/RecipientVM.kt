/*
 * Models one recipient row for a diffing list: areTheSame matches rows by uuid, while
 * hasTheSameContent also compares name, font size, photo and additional info.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class RecipientVM(
    val uuid: UUID,
    val name: String,
    val nameSize: FontSize,
    val photoData: PhotoData,
    val additionalInfo: RecipientCellAdditionalInfo,
    val actions: RecipientActions
) : ComparableItem<RecipientVM> {

    /**
     * These flags are computed once at construction from additionalInfo; the second subtitle is
     * shown only when its text is non-empty.
     */
    val secondSubtitleIsVisible: Boolean = !additionalInfo.secondSubtitle.isEmpty()
    val secondSubtitleSpoilerIsEnabled: Boolean = additionalInfo.secondSubtitleExpandBtnIsEnabled
    val isDragLocked: Boolean = additionalInfo.isDragLocked

    override fun areTheSame(otherItem: RecipientVM): Boolean {
        return uuid == otherItem.uuid
    }

    /**
     * actions are left out here, so a row whose callbacks alone changed counts as unchanged
     * content, while the data-class equals still compares RecipientActions by identity.
     */
    override fun hasTheSameContent(otherItem: RecipientVM): Boolean {
        return uuid == otherItem.uuid &&
            name == otherItem.name &&
            nameSize == otherItem.nameSize &&
            photoData == otherItem.photoData &&
            additionalInfo == otherItem.additionalInfo
    }

}
