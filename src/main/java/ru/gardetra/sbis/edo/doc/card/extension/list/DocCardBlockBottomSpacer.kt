/*
 * Holds the data for one spacer item that tops up a block's bottom gap to the XL offset;
 * areTheSame matches items by blockId when the list is diffed.
 */
package ru.gardetra.sbis.edo.doc.card.extension.list

import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Данные спейсера, дополняющего нижний отступ блока до [ru.gardetra.sbis.design.theme.global_variables.Offset.XL]. */
internal data class DocCardBlockBottomSpacer(
    val blockId: String,
    val ownBottomOffset: SbisDimen = SbisDimen.ZERO
) : ComparableItem<DocCardBlockBottomSpacer> {

    /**
     * An item for the same blockId counts as the same item even when ownBottomOffset differs.
     */
    override fun areTheSame(otherItem: DocCardBlockBottomSpacer): Boolean = blockId == otherItem.blockId
}
