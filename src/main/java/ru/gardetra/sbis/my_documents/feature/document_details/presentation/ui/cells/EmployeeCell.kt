package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.annotation.AttrRes

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с сотрудником.
 *
 * @property name                    имя сотрудника.
 * @property position                позиция/должность сотрудника.
 * @property photoVM                 вью-модель с данными для фото/инициалов сотрудника.
 * @property additionalValue         дополнительная информация.
 * @property additionalValueIsVisible признак, что в поле [additionalValue] есть информация.
 * @property additionalValueIsIcon   признак, что в поле [additionalValue] имеется иконка.
 * @property additionalValueColor     цвет текста в поле [additionalValue].
 * @property clickListener             слушатель нажатий на ячейку.
 * @property padding                 внешние отступы компонента.
 */
internal class EmployeeCell(
    val name: CharSequence,
    val position: CharSequence,
    val photoVM: PhotoData,
    val additionalValue: CharSequence = "",
    val additionalValueIsVisible: Boolean = additionalValue.isNotEmpty(),
    val additionalValueIsIcon: Boolean = false,
    @AttrRes val additionalValueColor: Int? = null,
    var clickListener: ((UUID) -> Unit)? = null,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_employee), ComparableItem<EmployeeCell> {

    /**
     * Texts are compared by toString(), so styled and plain text with the same characters are
     * equal. clickListener and additionalValueColor are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeCell) return false

        if (name.toString() != other.name.toString()) return false
        if (position.toString() != other.position.toString()) return false
        if (photoVM != other.photoVM) return false
        if (additionalValue.toString() != other.additionalValue.toString()) return false
        if (additionalValueIsVisible != other.additionalValueIsVisible) return false
        if (additionalValueIsIcon != other.additionalValueIsIcon) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * Uses the same fields and the same toString() conversion as equals, so equal cells always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = name.toString().hashCode()
        result = 31 * result + position.toString().hashCode()
        result = 31 * result + photoVM.hashCode()
        result = 31 * result + additionalValue.toString().hashCode()
        result = 31 * result + additionalValueIsVisible.hashCode()
        result = 31 * result + additionalValueIsIcon.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    /**
     * Identity is the name text alone, so two employees with the same name are treated as one item
     * whose content changed.
     */
    override fun areTheSame(cell: EmployeeCell): Boolean = name.toString() == cell.name.toString()

    override fun hasTheSameContent(cell: EmployeeCell): Boolean = super<ComparableItem>.hasTheSameContent(cell)
}
