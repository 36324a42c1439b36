/*
 * Links the overlap-resolution fragment to its MVI store and router. The store comes from
 * provideStore for this fragment, and the router receives a navigator wrapped in
 * WeakLifecycleNavigator. Each view lifecycle owner the fragment publishes gets an observer. On
 * ON_CREATE that observer builds the screen view and binds its events to the store as intents, and
 * the store's labels to router calls. The binding follows that view lifecycle through
 * CREATE_DESTROY, so a recreated view is bound again and the old binding stops when its view is
 * destroyed.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveFragment
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * !!! Контроллер экрана для управления жизненным циклом Store.
 */
internal class EventIntersectionResolveController @AssistedInject constructor(
    @Assisted private val fragment: EventIntersectionResolveFragment,
    viewFactory: (View) -> EventIntersectionResolveView,
    private val storeFactory: EventIntersectionResolveStoreFactory,
    private val router: EventIntersectionResolveRouter
) {

    /**
     * The store is created by the factory inside provideStore, which is keyed by this fragment and
     * the store class.
     */
    val store = provideStore(fragment, EventIntersectionResolveStore::class) { storeFactory.create(it) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // A null owner is skipped through the safe call below; Fragment publishes null after its
        // view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            val viewCreatedObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // By the time the view lifecycle reaches ON_CREATE, the fragment's
                            // view exists, so requireView can be called here.
                            val view = viewFactory(fragment.requireView())

                            // The flows are bound only after the view exists, which keeps clicks
                            // from reaching the store before then.
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // The observer removes itself so it is not kept by a lifecycle that
                            // has ended.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> {
                        }
                    }

                }
            }

            viewLifecycleOwner?.lifecycle?.addObserver(viewCreatedObserver)
        }
    }

    /**
     * The view events map one to one onto intents. Only OkButtonClicked carries data, the selected
     * key, which it passes on.
     */
    private fun toIntent(viewEvent: EventIntersectionResolveView.Event): EventIntersectionResolveStore.Intent {
        return when (viewEvent) {
            is EventIntersectionResolveView.Event.CancelButtonClicked ->
                EventIntersectionResolveStore.Intent.ProcessCloseScreen
            is EventIntersectionResolveView.Event.YesButtonClicked ->
                EventIntersectionResolveStore.Intent.ProcessEventSyncIntersectionWithoutGaps
            is EventIntersectionResolveView.Event.OkButtonClicked ->
                EventIntersectionResolveStore.Intent.ProcessEventSyncIntersection(viewEvent.selectedKey)
        }
    }

    /**
     * Each label becomes exactly one router call, and the dialog for overlaps also receives the
     * options carried by the label.
     */
    private fun consume(storeLabel: EventIntersectionResolveStore.Label) {
        when (storeLabel) {
            is EventIntersectionResolveStore.Label.ShowDialogEventIntersection ->
                router.showDialogEventIntersection(storeLabel.inputOptions)
            EventIntersectionResolveStore.Label.ShowDialogEventIntersectionWithoutGaps ->
                router.showDialogEventIntersectionWithoutGaps()
            EventIntersectionResolveStore.Label.CloseScreen ->
                router.closeScreen()
        }
    }

}
