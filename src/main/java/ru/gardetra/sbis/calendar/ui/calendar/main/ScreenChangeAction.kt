/*
 * Wraps the presenter's screenChange as a function value, forwarding the screen index unchanged,
 * null included.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract.Presenter

internal class ScreenChangeAction(private val presenter: Presenter): Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        presenter.screenChange(integer)
    }
}
