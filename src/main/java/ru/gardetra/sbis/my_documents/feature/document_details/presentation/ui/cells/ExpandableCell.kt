/*
 * Describes an expandable block row with two text values and an optional arrow, bound to the
 * expandable-block layout. onClick, required by ExpandableCellContract, runs arrowClickListener.
 * Equality and hashing cover the texts and the arrow flag but ignore rotation, listener and
 * padding. List identity is decided by the two TextCell values alone.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCellContract
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка раскрывающегося блока.
 *
 * @property firstValue             первое значение ячейки.
 * @property secondValue            второе значение ячейки.
 * @property needShowAdditionalArrow необходимость показывать стрелку.
 * @property arrowClickListener     слушатель нажатий на стрелку.
 * @property arrowRotation          значение для вращения стрелки.
 * @property padding                внешние отступы компонента.
 */
internal class ExpandableCell(
    val firstValue: TextCell,
    val secondValue: TextCell,
    override val needShowAdditionalArrow: Boolean,
    override val arrowClickListener: () -> Unit = {},
    override val arrowRotation: Float = 90f,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_expandable_block), ComparableItem<ExpandableCell>,
    ExpandableCellContract {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableCell) return false
        // Also requires BaseCell's own equality to hold before the fields below are compared.
        if (!super.equals(other)) return false

        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false

        return true
    }

    // Uses the same fields as equals, so equal cells hash alike. A change of arrowRotation alone
    // changes neither equality nor hash.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + firstValue.hashCode()
        result = 31 * result + secondValue.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()
        return result
    }

    // With the default listener this does nothing.
    override fun onClick() {
        arrowClickListener.invoke()
    }

    override fun areTheSame(cell: ExpandableCell): Boolean {
        return firstValue.areTheSame(cell.firstValue) && secondValue.areTheSame(cell.secondValue)
    }

    override fun hasTheSameContent(cell: ExpandableCell): Boolean = super<ComparableItem>.hasTheSameContent(cell)

    // The default arrowRotation of 90f matches neither of these constants.
    companion object {
        const val EXPANDABLE_ARROW_ROTATION_BOTTOM = 0f
        const val EXPANDABLE_ARROW_ROTATION_UP = 180f
    }
}
