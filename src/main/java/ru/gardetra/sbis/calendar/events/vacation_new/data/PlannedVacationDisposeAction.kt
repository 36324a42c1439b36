package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Действие, выполняемое при отписке от событий колбека получения запланированных отпусков
 */
internal class PlannedVacationDisposeAction(private val subscription: Ref.ObjectRef<Subscription>) : () -> Unit {
	/**
	 * Runs on unsubscribe so no more planned-vacation events are delivered after the consumer is
	 * gone.
	 */
	override fun invoke() { subscription.element.disable() }
}
