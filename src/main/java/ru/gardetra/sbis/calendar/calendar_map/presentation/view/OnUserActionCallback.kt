/*
 * Parameterless callback that passes any user activity on the screen to the presenter's
 * onUserAction.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract

/**
 * Обработчик "Пользователь что-то делал на экране".
 */
internal class OnUserActionCallback(
    private val presenter: CalendarMapContract.Presenter
) : () -> Unit {

    override fun invoke() {
        // The presenter is fixed at construction, so every call reports to that same instance.
        presenter.onUserAction()
    }
}
