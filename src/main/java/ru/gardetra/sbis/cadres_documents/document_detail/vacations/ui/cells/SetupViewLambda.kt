package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import java.util.UUID

/**
 * Класс лямбда-адаптер вызова `setupView` в [PeriodWithCommentCell]
 *
 * @param setupView контрол выбора периода календаря
 * @param personUuid идентификатор работника, по которому отображаются события
 * @param cell ячейка, из которой вызывается `setupView`
 */
internal class SetupViewLambda(
    private val setupView: VacationPeriod,
    private val personUuid: UUID,
    private val cell: PeriodWithCommentCell,
) : (PeriodWithCommentCell.Config.OnSetupListener.Config) -> Unit {
    /**
     * Passes the start of the cell's current period as the selected date, or null when the cell
     * has no period.
     */
    override fun invoke(config: PeriodWithCommentCell.Config.OnSetupListener.Config) {
        // Допустимый диапазон дат: 10 лет назад и 10 лет вперёд от сегодняшнего дня
        setupView.setup(
            config.lifecycleOwner,
            personUuid,
            LocalDate().minusYears(10),
            LocalDate().plusYears(10),
            cell.period.get()?.start
        )
        // With no height in the config the setter is not called, so the calendar keeps its current
        // height; otherwise the value is narrowed with toInt.
        config.calendarHeight?.let { setupView.calendarHeight = it.toInt() }
    }
}
