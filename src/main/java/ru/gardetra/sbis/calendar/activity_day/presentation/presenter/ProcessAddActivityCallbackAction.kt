package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import java.util.Date

import ru.gardetra.sbis.calendar.generated.NewMapActivityType

/**
 * Действие обработки колбэка добавления активности.
 *
 * [presenter] - Представитель поведения вида дня, в рамках которого вызывается действие
 */
internal class ProcessAddActivityCallbackAction(
    private val presenter: CalendarActivityDayPresenter,
    private val mapActivityType: NewMapActivityType,
    private val date: Date,
    private val address: String
) : () -> Unit {

    /**
     * Arguments are captured at construction, so each later call passes the same type, date and
     * address.
     */
    override fun invoke() = presenter.processAddActivityCallback(mapActivityType, date, address)
}
