package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Действие, выполняемое при отписке от событий колбека получения допдней
 */
internal class ExtDaysDisposeAction(private val subscription: Ref.ObjectRef<Subscription>) : () -> Unit {
	/**
	 * Runs on unsubscribe so the native callback stops firing into a channel that nobody reads any
	 * more.
	 */
	override fun invoke() { subscription.element.disable() }
}
