/*
 * Lets a Subscription be disabled through a plain () -> Unit call.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class GetDetailDisposeAction(
    private val sb: Subscription
) : () -> Unit {
    override fun invoke() {
        sb.disable()
    }
}
