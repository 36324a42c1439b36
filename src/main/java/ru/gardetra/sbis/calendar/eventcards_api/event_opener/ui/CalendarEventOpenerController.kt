/*
 * Connects a fragment's view to an event-opening store and turns the store's outputs into
 * navigation. The store is obtained through the fragment, and the router is handed a navigator
 * that wraps the fragment. A binder is then rebuilt for each view lifecycle. Within it, view
 * events are mapped to store intents, and store labels are dispatched to router calls, so the view
 * never calls the router itself.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStore
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStoreFactory
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.provideOpenEventStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class CalendarEventOpenerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: () -> CalendarEventOpenerView,
    private val storeFactory: CalendarEventOpenerStoreFactory,
    private val router: CalendarEventOpenerRouter
) {

    /**
     * Holds state of this component and handles [Intent]s.
     */
    val store: CalendarEventOpenerStore =
        fragment.provideOpenEventStore(CalendarEventOpenerStore::class) { param ->
            storeFactory.create(param)
        }

    init {
        // The navigator is attached in init, before any binder exists, so the router already has
        // one by the time any label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        fragment.attachBinder(
            viewFactory = viewFactory,
            binder = { view ->
                bind {
                    // Each view event becomes exactly one store intent through toIntent.
                    view.events.map { event -> event.toIntent() } bindTo store
                    // Each label emitted by the store results in one router call through consume.
                    store.labels bindTo { action -> action.consume() }
                }
            })
    }

    /**
     * Creates and attaches a binder every time the fragment's view lifecycle is created.
     */
    private inline fun <VIEW> Fragment.attachBinder(
        mode: BinderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY,
        crossinline viewFactory: () -> VIEW,
        crossinline binder: (VIEW) -> Binder
    ) {
        // observeForever is not tied to a lifecycle, so it sees every view owner the fragment gets
        // across view recreations. A null owner, meaning there is no view, is skipped by the safe
        // calls.
        viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // A newly added observer is replayed the events up to the lifecycle's current
                    // state, so ON_CREATE arrives even if the view lifecycle has already passed
                    // it.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A fresh view and binder are built for each view lifecycle and tied to
                        // that lifecycle with the given mode, CREATE_DESTROY by default.
                        binder(viewFactory()).attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer at ON_DESTROY leaves the next view lifecycle to be
                        // handled by its own observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The exhaustive when maps each label to one router call and passes the label's payload
     * through unchanged.
     */
    private fun CalendarEventOpenerStore.Label.consume() {
        when (this) {
            is CalendarEventOpenerStore.Label.ShowRightDialog -> router.showRightDialog(message)
            is CalendarEventOpenerStore.Label.ShowEventSyncErrorDialog -> router.showSyncErrorDialog(
                message
            )
            // This label carries no payload, so it is matched by equality rather than by an is
            // check.
            CalendarEventOpenerStore.Label.ShowSyncInProgressDialog -> router.showSyncInProgressDialog()
            is CalendarEventOpenerStore.Label.ShowDayEventActivity -> router.showDayEventActivity(
                arg
            )
            is CalendarEventOpenerStore.Label.ShowDocumentLink -> router.showDocumentLink(url)
            is CalendarEventOpenerStore.Label.OpenDoc -> router.openDocument(request)
        }
    }

    /**
     * Constructs correct [Intent] owned by [CalendarEventOpenerStore]
     * on incoming [CalendarEventOpenerView.Event].
     */
    private fun CalendarEventOpenerView.Event.toIntent(): CalendarEventOpenerStore.Intent =
        when (this) {
            is CalendarEventOpenerView.Event.OpenEventByRequest -> CalendarEventOpenerStore.Intent.OpenEventByRequest(
                request
            )
        }
}
