/*
 * Records a chosen employee's UUID on the host view model, then passes it to the fragment's
 * presenter, always in that order.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

class EmployeeChosenHandler(
        private val model: CalendarHostViewModel,
        private val fragment: CalendarMainFragment
) : (UUID) -> Unit {
    override fun invoke(uuid: UUID) {
        model.profileUUID = uuid
        fragment.presenter.onEmployeeChosen(uuid)
    }
}
