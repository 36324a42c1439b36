/*
 * Builds the list item for a person card: surname and first-plus-patronymic text, one piece of
 * extra information, photo data and expand-arrow settings, all bound to a single basic layout.
 * Creating a cell toggles the visibility flag of its additional info, so the one cell stored there
 * becomes visible. Clicks on the cell go to the arrow callback. Equality compares the names by
 * their text, the additional info, the photo and the arrow state, and leaves out both callbacks.
 * Any two person cards count as the same item.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCellContract
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/** Элемент представления карточки с информацией по физическому лицу (сотруднику) в подробной карточке НСРДД */
class PersonCardCell(
    val lastName: CharSequence,
    val firstAndPatronymicName: CharSequence,
    val additionalInfo: AdditionalInfo,
    val photoVM: PhotoData,
    val photoClickListener: (UUID) -> Unit = {},
    override val needShowAdditionalArrow: Boolean = false,
    override val arrowRotation: Float = 0f,
    override val arrowClickListener: () -> Unit = {}
) : BaseCell(R.layout.my_documents_detail_cell_basic), ExpandableCellContract, ComparableItem<PersonCardCell> {

    // Flags start at false, so the first card built from a given AdditionalInfo shows its cell; a
    // second card built from the same instance flips the flag back and hides it.
    init {
        additionalInfo.changeVisibility()
    }

    override fun onClick() {
        arrowClickListener.invoke()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonCardCell) return false
        if (!super.equals(other)) return false

        // CharSequence values are compared through toString, so two texts with the same characters
        // match even when their types or attached spans differ.
        if (lastName.toString() != other.lastName.toString()) return false
        if (firstAndPatronymicName.toString() != other.firstAndPatronymicName.toString()) return false
        if (additionalInfo != other.additionalInfo) return false
        if (photoVM != other.photoVM) return false
        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false
        if (arrowRotation != other.arrowRotation) return false

        return true
    }

    // Uses the same fields as equals and hashes the names by their string form, so equal texts
    // give equal hashes.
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

    override fun areTheSame(cell: PersonCardCell): Boolean {
        return true
    }

    /** Дополнительная информация для физического лица в карточке */
    class AdditionalInfo private constructor(
        val dateWithMoneyCell: DateWithMoneyCell? = null,
        val doubleTextWideCell: DoubleTextWideCell? = null,
        val textCell: TextCell? = null,
        val departmentCell: DepartmentCell? = null,

        val dateWithMoneyCellIsVisible: ObservableBoolean = ObservableBoolean(false),
        val doubleTextWideCellIsVisible: ObservableBoolean = ObservableBoolean(false),
        val textCellIsVisible: ObservableBoolean = ObservableBoolean(false),
        val departmentCellIsVisible: ObservableBoolean = ObservableBoolean(false),
    ) {
        /**
         * The primary constructor is private, so each instance comes from one of these
         * constructors and holds exactly one non-null cell; the other cells stay null and their
         * flags stay false.
         */
        constructor(cell: DateWithMoneyCell) : this(dateWithMoneyCell = cell)

        constructor(cell: DoubleTextWideCell) : this(doubleTextWideCell = cell)

        constructor(cell: TextCell) : this(textCell = cell)

        constructor(cell: DepartmentCell) : this(departmentCell = cell)

        /**
         * Each flag is inverted rather than set: on a fresh instance it goes from false to true,
         * and a second call returns it to false.
         */
        fun changeVisibility() {
            if (dateWithMoneyCell != null) {
                dateWithMoneyCellIsVisible.set(!dateWithMoneyCellIsVisible.get())
            }
            if (doubleTextWideCell != null) {
                doubleTextWideCellIsVisible.set(!doubleTextWideCellIsVisible.get())
            }
            if (textCell != null) {
                textCellIsVisible.set(!textCellIsVisible.get())
            }
            if (departmentCell != null) {
                departmentCellIsVisible.set(!departmentCellIsVisible.get())
            }
        }

        /**
         * Only the stored cells are compared and the visibility flags are ignored, so two infos
         * with equal cells match whatever their visibility.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalInfo) return false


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
