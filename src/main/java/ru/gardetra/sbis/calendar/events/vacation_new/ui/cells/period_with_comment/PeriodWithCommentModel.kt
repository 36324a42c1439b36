package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod.Period
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod.StateCalendar
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель ячейки для события периода отпуск.
 *
 * @param period дата начала/конца/период.
 * @param comment текстовая заметка.
 * @param daysCount количество дней.
 * @param isDescrVisible признак фокуса на описании.
 * @param readOnly признак отображения только для чтения.
 * @param hasAdditionalInfo признак отображения дополнительной информации о строке.
 * @param stateCalendar признак состояния отображения календаря.
 * @param calendarHeight высота календаря.
 * @param config коллекция изменяемых свойств модели.
 */
data class PeriodWithCommentModel(
        val period: Period,
        val comment: String,
        val daysCount: String,
        val isDescrVisible: Boolean,
        val readOnly: Boolean,
        val hasAdditionalInfo: Boolean = false,
        val stateCalendar: StateCalendar = StateCalendar.VISIBLE_DATES,
        val calendarHeight: Int? = null,
        val config: Config = Config(
                paddingTop = BaseConfig.OFFSET_XS,
                paddingBottom = BaseConfig.OFFSET_XS,
                paddingLeft = BaseConfig.OFFSET_S,
                paddingRight = BaseConfig.OFFSET_M
        )
) : ComparableItem<PeriodWithCommentModel> {

    /**
     * Identity depends on the paddings alone. Two models with equal config count as the same cell
     * whatever their period or comment, so a period change shows up as a content update.
     */
    override fun areTheSame(otherItem: PeriodWithCommentModel): Boolean {
        return this.config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: PeriodWithCommentModel): Boolean {
        when {
            this.readOnly != otherItem.readOnly -> return false
            this.hasAdditionalInfo != otherItem.hasAdditionalInfo -> return false
            this.daysCount != otherItem.daysCount -> return false
            this.isDescrVisible != otherItem.isDescrVisible -> return false
            this.period != otherItem.period -> return false
            this.stateCalendar != otherItem.stateCalendar -> return false
            this.calendarHeight != otherItem.calendarHeight -> return false
            // The comment is compared only in read-only mode. While the cell is editable, a change
            // in the comment alone does not rebind it. Checks run in order, and the first mismatch
            // returns false.
            readOnly && this.comment != otherItem.comment -> return false
        }
        return true
    }

    /**
     * Data class equality over the four paddings is what areTheSame relies on. Parameter order
     * differs from the defaults, which pass them by name.
     */
    data class Config(
            override val paddingTop: Int?,
            override val paddingLeft: Int?,
            override val paddingRight: Int?,
            override val paddingBottom: Int?
    ): BaseConfig()
}
