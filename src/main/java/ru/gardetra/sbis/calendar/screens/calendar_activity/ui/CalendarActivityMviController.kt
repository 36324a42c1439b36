/*
 * Connects one activity-list store to the screen and to navigation. Each time the fragment creates
 * its view, a fresh view object is built and bound. Store states are turned into view models, view
 * events into store intents, and store labels into router calls. The store and router outlive any
 * single view, while the view binding lasts only as long as its view lifecycle. The store is
 * created once per controller through the fragment.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewFactory2
import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewType
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStore
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStore.Intent
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStore.Label
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStore.State
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStoreFactory
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView.ContentType
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView.Event
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView.Model
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * The fragment is passed in when the controller is created. The view factory, store factory and
 * router come from injection.
 */
internal class CalendarActivityMviController @AssistedInject constructor(
    @Assisted internal val fragment: CalendarActivityMviFragment,
    viewFactory: (View) -> CalendarActivityMviView,
    private val storeFactory: CalendarActivityMviStoreFactory,
    private val router: CalendarActivityMviRouter
) {

    /**
     * The lambda passes the saved state that provideStore hands it on to the store factory, so the
     * store can start from it.
     */
    internal val store: CalendarActivityMviStore = fragment.provideStore { savedState ->
        storeFactory.create(savedState)
    }

    /**
     * Only the first callback does anything: it sends ReloadActivity to the store. The other two
     * are empty.
     */
    private val stubViewFactory = ActivityStubViewFactory2(
        { store.accept(Intent.ReloadActivity) },
        {},
        {}
    )

    init {
        // The navigator is attached in the constructor, before any view binding exists, so it is
        // already in place when labels first reach the router.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With this mode the binding starts when the view lifecycle is created and stops when that
        // lifecycle is destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds a new view to the store for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // At ON_CREATE the fragment's view already exists, so requireView can build
                    // the view wrapper.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory.invoke(fragment.requireView())
                        bind {
                            // requireContext is read again on every state emission, because stub
                            // content needs a Context to build its views.
                            store.states.map { state -> toModel(state, fragment.requireContext()) } bindTo view
                            view.events.map { viewEvent -> toIntent(viewEvent) } bindTo store
                            store.labels bindTo { label -> consume(label) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself here. Each later view lifecycle gets its own
                        // observer from the LiveData callback, and a null owner is skipped by the
                        // safe calls.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun consume(label: Label) {
        // Every label becomes exactly one router call, and the controller keeps no state of its
        // own.
        when (label) {
            is Label.OpenImage -> router.openImages(label.sliderParams)
            is Label.OpenDocument -> router.openDocument(label.request)
            is Label.OpenVideo -> router.openVideo(label.cameraParams)
            Label.RequestExpandFullActivity -> router.requestExpandFullActivity()
            is Label.RequestScrollActivityToDate -> router.requestScrollActivityToDate(label.date)
        }
    }

    private fun createDataContent(state: State): ContentType {
        return ContentType.Data(state.activityItems)
    }

    private fun createStubViewContent(
        state: State,
        context: Context,
        stubViewType: ActivityStubViewType
    ): ContentType {
        // The state parameter is not used. The stub content depends only on the given type and
        // context.
        return ContentType.Stub(stubViewFactory.create(context, stubViewType))
    }

    /**
     * Events map one-to-one onto intents. Objects are matched by equality, and the other events
     * carry their payload across unchanged.
     */
    private fun toIntent(event: Event) = when (event) {
        is Event.MapDateChanged -> {
            Intent.LoadActivityList(event.personUuid, event.date)
        }
        is Event.VideoClicked -> Intent.ProcessVideoClick(event.cameras)
        is Event.ImageClicked -> Intent.ProcessImageClick(event.imageParams)
        is Event.DocumentClicked -> Intent.ProcessDocumentClick(event.workId)
        is Event.EventClicked -> Intent.ProcessEventClick(event.event)
        Event.OnExpandFullActivityClick -> Intent.RequestExpandFullActivity
        is Event.OnScrollActivityToDateClick -> Intent.RequestScrollActivityToDate(event.date)
    }

    /**
     * A non-null stubViewType always wins over data. For example, stubViewType null and isLoading
     * true gives Model(Data(activityItems), true).
     */
    private fun toModel(
        state: State,
        context: Context
    ) = Model(
        contentType = if (state.stubViewType == null) createDataContent(state)
        else createStubViewContent(state, context, state.stubViewType),
        isLoading = state.isLoading
    )

}
