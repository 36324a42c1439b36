/*
 * Function object that disables the wrapped delete-vacation subscription when invoked; it keeps no
 * other state.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class DeleteVacationUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    override fun invoke() {
        subscription.disable()
    }

}
