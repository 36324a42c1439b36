package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import java.util.Date

import ru.gardetra.sbis.calendar.generated.NewMapActivityType

/**
 * Действие, показывающее информер о добавлении активности.
 *
 * [presenter] - Представитель поведения вида дня, в рамках которого вызывается действие
 * [mapActivityType] - Тип активности
 * [date] - Дата активности
 * [address] - Адрес активности
 */
internal class ShowAddActivityInformerAction(
    private val presenter: CalendarActivityDayPresenter,
    private val mapActivityType: NewMapActivityType,
    private val date: Date,
    private val address: String
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no view is attached; the stored type, date and address are passed
        // unchanged to the informer.
        presenter.mView?.showAddActivityInformer(mapActivityType, date, address)
    }
}
