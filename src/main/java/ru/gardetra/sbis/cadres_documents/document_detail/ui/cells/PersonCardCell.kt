/*
 * Describes a person card in a detail list: last name, first and patronymic name, a photo and one
 * block of additional info, plus an optional arrow. Building the card flips the visibility flag of
 * the one block that AdditionalInfo holds, so a newly made AdditionalInfo shows its block. Every
 * card counts as the same list item. Changed content is found through equals, which compares text
 * as strings and leaves out both listeners.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class PersonCardCell(
        val lastName: CharSequence,
        val firstAndPatronymicName: CharSequence,
        val additionalInfo: AdditionalInfo,
        val photoVM: PhotoData,
        val photoClickListener: (id: UUID) -> Unit = {},
        override val needShowAdditionalArrow: Boolean = false,
        override val arrowRotation: Float = 0.0f,
        override val arrowClickListener: () -> Unit = {}
) : BaseCell(
        R.layout.my_documents_detail_cell_basic,
), ExpandableCellContract, ComparableItem<PersonCardCell> {

    // A click on the cell itself runs the arrow handler, so the card and its arrow share one
    // action.
    override fun onClick() {
        arrowClickListener.invoke()
    }

    // The flag is toggled, not set, so a second card built on the same AdditionalInfo turns it
    // from true back to false.
    init {
        additionalInfo.changeVisibility()
    }

    // Any two PersonCardCells are treated as the same item, so the list relies on equals alone to
    // decide whether a card's content changed.
    override fun areTheSame(otherItem: PersonCardCell): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is PersonCardCell)
            return false

        // Comparing toString() results makes two CharSequences with the same characters equal even
        // if their types or spans differ.
        if (lastName.toString() != other.lastName.toString()) return false
        if (firstAndPatronymicName.toString() != other.firstAndPatronymicName.toString()) return false
        if (additionalInfo != other.additionalInfo) return false
        if (photoVM != other.photoVM) return false
        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false
        if (arrowRotation != other.arrowRotation) return false


        return true
    }

    // Folds each field that equals compares into the base value with the usual multiply-by-31
    // step, hashing text through toString() as equals does.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + lastName.toString().hashCode()
        result = 31 * result + firstAndPatronymicName.toString().hashCode()
        result = 31 * result + additionalInfo.hashCode()
        result = 31 * result + photoVM.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()
        result = 31 * result + arrowRotation.hashCode()
        return result
    }

    // Holds exactly one of four cell kinds: the full constructor is private and each public
    // constructor fills one slot, leaving the other three null and their flags false.
    class AdditionalInfo private constructor(
            val dateWithMoneyCell: DateWithMoneyCell? = null,
            val doubleTextWideCell: DoubleTextWideCell? = null,
            val textCell: TextCell? = null,
            val departmentCell: DepartmentCell? = null,
            val dateWithMoneyCellIsVisible: ObservableBoolean = ObservableBoolean(false),
            val doubleTextWideCellIsVisible: ObservableBoolean = ObservableBoolean(false),
            val textCellIsVisible: ObservableBoolean = ObservableBoolean(false),
            val departmentCellIsVisible: ObservableBoolean = ObservableBoolean(false)
    ) {
        constructor(viewModel: DateWithMoneyCell): this(dateWithMoneyCell = viewModel)
        constructor(viewModel: DoubleTextWideCell): this(doubleTextWideCell = viewModel)
        constructor(viewModel: TextCell): this(textCell = viewModel)
        constructor(viewModel: DepartmentCell): this(departmentCell = viewModel)

        fun changeVisibility() {
            dateWithMoneyCell?.let {
                dateWithMoneyCellIsVisible.set(!dateWithMoneyCellIsVisible.get())
            }

            doubleTextWideCell?.let {
                doubleTextWideCellIsVisible.set(!doubleTextWideCellIsVisible.get())
            }

            textCell?.let {
                textCellIsVisible.set(!textCellIsVisible.get())
            }

            departmentCell?.let {
                departmentCellIsVisible.set(!departmentCellIsVisible.get())
            }
        }

        /**
         * Visibility flags are not compared, so two infos with the same cell are equal whatever
         * they currently show.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is AdditionalInfo)
                return false

            if (dateWithMoneyCell != other.dateWithMoneyCell) return false
            if (doubleTextWideCell != other.doubleTextWideCell) return false
            if (textCell != other.textCell) return false
            if (departmentCell != other.departmentCell) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dateWithMoneyCell?.hashCode() ?: 0
            result = 31 * result + (doubleTextWideCell?.hashCode() ?: 0)
            result = 31 * result + (textCell?.hashCode() ?: 0)
            result = 31 * result + (departmentCell?.hashCode() ?: 0)
            return result
        }
    }
}
