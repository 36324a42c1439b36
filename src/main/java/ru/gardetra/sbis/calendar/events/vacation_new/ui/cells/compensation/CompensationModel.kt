package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для отображения количества дней переноса в списке списков переноса отпуска.
 * @property days количество дней в compensation_cell.
 * @property compensationDaysDetailed детализация переносимых дней в compensation_cell_additional_info.
 * @property readOnly флаг, показывающий возможность редактировать количество дней пользователем.
 * @property hasAdditionalInfo флаг, говорящий о том, будет ли отображаться дополнительная информация.
 * @property config отступы ячейки.
 */
data class CompensationModel(
    val days: Double,
    val compensationDaysDetailed: String,
    val readOnly: Boolean,
    val hasAdditionalInfo: Boolean = false,
    val config: BaseConfig = BaseConfig.Simple(
        BaseConfig.OFFSET_M, BaseConfig.OFFSET_S, BaseConfig.OFFSET_M, BaseConfig.OFFSET_XS
    )
) : ComparableItem<CompensationModel> {

    /**
     * Items count as the same when their paddings match, whatever the day count.
     */
    override fun areTheSame(otherItem: CompensationModel): Boolean {
        return config == otherItem.config
    }

    /**
     * While the field is editable, a different day count is not a content change. A rebind would
     * call setValue and overwrite the number the user is typing. For example, 14.0 versus 15.0
     * differs only when readOnly is true.
     */
    override fun hasTheSameContent(otherItem: CompensationModel): Boolean {
        // Количество дней сравнивается только в режиме чтения
        return !(readOnly != otherItem.readOnly
                || compensationDaysDetailed != otherItem.compensationDaysDetailed
                || hasAdditionalInfo != otherItem.hasAdditionalInfo
                || readOnly && days != otherItem.days)
    }
}
