/*
 * Holds the state of the attachments cell and lets the list decide whether two cells are the same
 * row and whether their shown content differs.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class AttachmentsModel(
    val isAttachmentsVisible: Boolean,
    val canBindAttachments: Boolean,
    val config: BaseConfig = BaseConfig.Simple(BaseConfig.OFFSET_XS, paddingBottom = BaseConfig.OFFSET_XS)
): ComparableItem<AttachmentsModel> {

    /**
     * Identity rests only on the config, so cells with equal configs count as the same row even
     * when their flags differ.
     */
    override fun areTheSame(otherItem: AttachmentsModel): Boolean {
        return this.config == otherItem.config
    }

    /**
     * Only the two flags count as content, and a config change is caught by areTheSame instead.
     */
    override fun hasTheSameContent(otherItem: AttachmentsModel): Boolean =
        this.isAttachmentsVisible == otherItem.isAttachmentsVisible &&
                this.canBindAttachments == otherItem.canBindAttachments
}
