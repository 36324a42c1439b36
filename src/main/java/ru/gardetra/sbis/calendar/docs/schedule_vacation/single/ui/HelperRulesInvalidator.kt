/*
 * Runnable that, when run, calls invalidate() on the helperRules of the given view implementation.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

internal class HelperRulesInvalidator(private val viewImpl: ScheduleVacationSingleViewImpl) : Runnable {

    override fun run() {
        viewImpl.helperRules.invalidate()
    }
}
