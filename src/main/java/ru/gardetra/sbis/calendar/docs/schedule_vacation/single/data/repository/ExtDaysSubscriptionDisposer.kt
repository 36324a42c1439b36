/*
 * Disables the Subscription held in a Ref.ObjectRef; the element is read at invoke time, so later
 * reassignments are honoured.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.platform.generated.Subscription

/** @SelfDocumented */
internal class ExtDaysSubscriptionDisposer(private val subscription: Ref.ObjectRef<Subscription>) : () -> Unit {

    override fun invoke() = subscription.element.disable()

}
