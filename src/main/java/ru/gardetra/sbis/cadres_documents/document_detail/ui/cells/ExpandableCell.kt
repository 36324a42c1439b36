/*
 * A list cell showing a title and a secondary text with an optional arrow. Tapping it runs the
 * supplied arrowClickListener through onClick. Arrow state comes from ExpandableCellContract, and
 * ComparableItem lets item identity and content be compared separately.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class ExpandableCell(
        val firstValue: TextCell,
        val secondValue: TextCell,
        override val needShowAdditionalArrow: Boolean,
        override val arrowClickListener: () -> Unit = {},
        override val arrowRotation: Float = 90f,
        val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_expandable_block), ExpandableCellContract, ComparableItem<ExpandableCell> {

    // Identity depends only on the two text cells, each compared by its own areTheSame. The arrow
    // flag, rotation and padding play no part.
    override fun areTheSame(otherItem: ExpandableCell) = firstValue.areTheSame(otherItem.firstValue) &&
            secondValue.areTheSame(otherItem.secondValue)

    // Content equality covers both texts and needShowAdditionalArrow, but not arrowRotation,
    // padding or the listener.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableCell) return false
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + firstValue.hashCode()
        result = 31 * result + secondValue.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()
        return result
    }

    override fun onClick() {
        arrowClickListener.invoke()
    }

    // These rotation values are not used as defaults here; arrowRotation itself defaults to 90.
    companion object {
        /** Угол поворота для кнопки открытия секции. */
        const val EXPANDABLE_ARROW_ROTATION_BOTTOM = 0f

        /** Угол поворота для кнопки закрытия секции. */
        const val EXPANDABLE_ARROW_ROTATION_UP = 180f
    }
}
