package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с шапкой открытой карточки документов. Здесь отображается информация о работнике, организации и о самом документе.
 *
 * @param company наименование организации.
 * @param docNumber номер документа.
 * @param docDate дата документа.
 * @param isDeleted флаг, указывающий на то, что документ удален.
 * @param personInfo информация о работнике из связанного с документом лица.
 * @param padding внешние отступы ячейки.
 * @param needShowAdditionalArrow флаг, указывающий на то, что нужно отображать стрелочку для раскрытия дополнительной информации.
 * @param arrowRotation значение угла, на которое должна быть повернута стрелочка для раскрытия дополнительной информации
 * @param arrowClickListener слушатель нажатий на стрелочку для раскрытия дополнительной информации.
 * @param photoClickListener слушатель нажатий на фотографию.
 */
class CommonInfoCell(
    val company: CharSequence,
    val docNumber: CharSequence,
    val docDate: CharSequence,
    val isDeleted: Boolean = false,
    val personInfo: PersonInfo? = null,
    val padding: Padding = Padding(),
    override val needShowAdditionalArrow: Boolean = false,
    override val arrowRotation: Float = 0.0F,
    override val arrowClickListener: () -> Unit,
    val photoClickListener: (UUID) -> Unit
) : BaseCell(R.layout.cadres_documents_document_detail_cell_common_info), ExpandableCellContract, ComparableItem<CommonInfoCell> {

    /**
     * Every header cell counts as the same item, so a new instance always takes the old one's
     * place rather than being added or removed.
     */
    override fun areTheSame(otherItem: CommonInfoCell): Boolean = true

    /**
     * A click anywhere on the cell does the same as a click on the arrow.
     */
    override fun onClick() = arrowClickListener()

    /**
     * Fixed at construction; personInfo is read-only, so the flag cannot drift from it.
     */
    val isPersonInfoVisible: Boolean = personInfo != null

    /**
     * Listeners are not compared, so cells built with new lambda instances still compare equal
     * when the compared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommonInfoCell) return false

        if (!super.equals(other)) return false

        if (personInfo != other.personInfo) return false

        if (padding != other.padding) return false

        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false

        if (arrowRotation != other.arrowRotation) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, so equal cells give equal hashes; a null
     * personInfo contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (personInfo?.hashCode() ?: 0)
        result = 31 * result + padding.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()
        result = 31 * result + arrowRotation.hashCode()
        return result
    }

    /**
     * Информация о работнике из связанного с документом лица.
     *
     * @param lastName фамилия.
     * @param firstAndPatronymicName имя и отчество.
     * @param photoData данные для отображения фото работника.
     * @param departmentCell подразделение, в котором работает.
     * @param positionCell должность, в которой работает.
     * @param dateWithMoneyCell дата и сумма.
     */
    class PersonInfo(
        val lastName: CharSequence,
        val firstAndPatronymicName: CharSequence,
        val photoData: PhotoData,
        val departmentCell: DepartmentCell? = null,
        val positionCell: TextCell? = null,
        val dateWithMoneyCell: DateWithMoneyCell? = null
    ) {

        /**
         * These visibility flags are computed once from the read-only fields and never change
         * afterwards.
         */
        val isDepartmentCellVisible: Boolean = departmentCell != null

        val isPositionCellVisible: Boolean = positionCell != null

        val isDateWithMoneyCellVisible: Boolean = dateWithMoneyCell != null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PersonInfo) return false

            // Names are compared as plain text, so two CharSequence implementations with the same
            // characters are equal whatever their type or spans.
            if (lastName.toString() != other.lastName.toString()) return false

            if (firstAndPatronymicName.toString() != other.firstAndPatronymicName.toString()) return false

            if (photoData != other.photoData) return false

            if (departmentCell != other.departmentCell) return false

            if (positionCell != other.positionCell) return false

            if (dateWithMoneyCell != other.dateWithMoneyCell) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the text form of the names to match the text comparison in equals.
            var result = lastName.toString().hashCode()
            result = 31 * result + firstAndPatronymicName.toString().hashCode()
            result = 31 * result + photoData.hashCode()
            result = 31 * result + (departmentCell?.hashCode() ?: 0)
            result = 31 * result + (positionCell?.hashCode() ?: 0)
            result = 31 * result + (dateWithMoneyCell?.hashCode() ?: 0)
            return result
        }
    }
}
