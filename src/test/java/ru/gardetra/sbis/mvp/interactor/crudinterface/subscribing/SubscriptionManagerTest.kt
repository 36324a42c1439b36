/*
 * Checks SubscriptionManager with a Subscription subclass that only records enable and disable.
 * Subscriptions arrive as Observables and are registered by name, singly or through batch(). After
 * setup the main looper is idled, so any work the manager posts there has run before the checks.
 * Four cases are covered: pause and resume of subscriptions marked hasUiLinkage, events routed
 * from an EventManagerServiceSubscriber to consumers, a batch in which one source fails, and
 * pausing a name before its subscription has arrived.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Правила [SubscriptionManager]: подписки с привязкой к UI выключаются на паузе, события доходят до потребителей;
 * упавшая подписка набора не мешает остальным и действию после подписки; подписка, остановленная по имени
 * до её получения, остаётся выключенной.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {

    /**
     * enabled starts false, so reading true shows that the manager called enable after the
     * subscription arrived.
     */
    private class FakeSubscription : Subscription() {
        var enabled = false
        override fun enable() {
            enabled = true
        }

        override fun disable() {
            enabled = false
        }
    }

    /**
     * Runs every task queued on Robolectric's main looper.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `pause turns off only ui linked subscriptions and resume turns them back on`() {
        val uiLinked = FakeSubscription()
        val background = FakeSubscription()
        val manager = SubscriptionManager()
        manager.batch()
            .manage("ui", Observable.just<Subscription>(uiLinked), hasUiLinkage = true)
            .manage("background", Observable.just<Subscription>(background))
            .subscribe()
        idleMain()

        // Only the subscription marked hasUiLinkage is turned off; the one without the flag stays
        // enabled through the pause.
        manager.pause()
        assertEquals(false, uiLinked.enabled)
        assertEquals(true, background.enabled)

        manager.resume()
        assertEquals(true, uiLinked.enabled)
    }

    @Test
    fun `events of a subscribed name reach the consumers`() {
        // Keeps the action the manager hands to subscribe, so the test can fire an event the way
        // the service would.
        var onEvent: ((EventData) -> Unit)? = null
        val subscriber = object : EventManagerServiceSubscriber {
            override fun subscribe(eventName: String, onEventAction: (EventData) -> Unit): Observable<Subscription> {
                onEvent = onEventAction
                return Observable.just(FakeSubscription())
            }
        }
        val received = mutableListOf<EventData>()
        val manager = SubscriptionManager(subscriber)
        manager.addConsumer { received += it }
        manager.subscribeOn("Update")
        idleMain()

        // The !! fails the test if subscribeOn never reached the subscriber; the event goes
        // through the captured action and then the main looper before consumers see it.
        onEvent!!(EventData("Update", hashMapOf("id" to "1")))
        idleMain()

        assertEquals(listOf(EventData("Update", hashMapOf("id" to "1"))), received)
    }

    @Test
    fun `a failed subscription of a batch does not stop the later ones and the after subscribing action`() {
        val good = FakeSubscription()
        var ran = false
        // The first source errors as soon as it is subscribed, yet the later source is still
        // enabled and the doAfterSubscribing action still runs.
        SubscriptionManager().batch()
            .manage("bad", Observable.error<Subscription>(RuntimeException()))
            .manage("good", Observable.just<Subscription>(good))
            .doAfterSubscribing { ran = true }
            .subscribe()
        idleMain()

        assertEquals(true, good.enabled)
        assertEquals(true, ran)
    }

    @Test
    fun `subscription paused by name before it is attached stays off`() {
        val subscription = FakeSubscription()
        // A PublishSubject lets the test deliver the subscription only after pauseSubscription,
        // which keeps the order manage, pause, then arrival.
        val arriving = PublishSubject.create<Subscription>()
        val manager = SubscriptionManager()
        manager.manage("x", arriving)
        manager.pauseSubscription("x")
        arriving.onNext(subscription)
        arriving.onComplete()
        idleMain()

        assertEquals(false, subscription.enabled)
    }
}
