/*
 * Defers calendar opening: invoking it passes an OpenCalendarFragmentAction built from router and
 * params to executor.execute.
 */
package ru.gardetra.sbis.person_card.features.host

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams

class OpenCalendarAction(
    private val executor: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val params: CalendarOpeningParams
) : () -> Unit {
    override fun invoke() {
        executor.execute(OpenCalendarFragmentAction(router, params))
    }
}
