package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationPreview
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель ячейки для события "пересечения с отпуском".
 *
 * @param profileUuid id профиля, для которого проверяются пересечения отпусков.
 * @param preview модель вью со списком пересечений отпусков.
 * @param startDate дата начала отпуска.
 * @param endDate дата окончания отпуска.
 * @param config коллекция изменяемых свойств модели.
 */
data class VacationDetailModel(
        val profileUuid: UUID,
        val preview: VacationPreview?,
        val startDate: Date?,
        val endDate: Date?,
        val config: BaseConfig = BaseConfig.Simple(
                paddingTop = BaseConfig.OFFSET_XS,
                paddingBottom = BaseConfig.OFFSET_XS,
                paddingLeft = BaseConfig.OFFSET_3XL,
                paddingRight = BaseConfig.OFFSET_M
        )
) : ComparableItem<VacationDetailModel> {

    /**
     * Any two instances count as the same item, so a change is always shown as an in-place update
     * of one cell, never as a removal plus an insertion.
     */
    override fun areTheSame(otherItem: VacationDetailModel): Boolean {
        return true
    }

    /**
     * The preview and the vacation dates are compared, so a change in profileUuid or config alone
     * does not rebind the cell.
     */
    override fun hasTheSameContent(otherItem: VacationDetailModel): Boolean {
        return this.preview == otherItem.preview && this.startDate == otherItem.startDate && this.endDate == otherItem.endDate
    }
}
