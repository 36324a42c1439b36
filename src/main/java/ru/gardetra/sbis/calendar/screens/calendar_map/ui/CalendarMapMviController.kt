/*
 * Connects the calendar map screen's store to its view once for each view lifecycle of the
 * fragment. View events become store intents, store states become view models, and store labels
 * become either direct view actions or router calls. One store is created per controller and
 * shared by every view lifecycle, while a new view wrapper and binder are built each time the
 * fragment's view is created. The binder ends with that view lifecycle, and the observer that
 * created it then removes itself.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStore
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller for calendar map screen, relay between key MVI components: store and view.
 *
 * @property fragment Owning fragment.
 * @param viewFactory Function to produce MVI view for the screen [CalendarMapMviView].
 * @property storeFactory Factory to construct store for the feature.
 * @property router Feature navigation.
 *
 */
internal class CalendarMapMviController @AssistedInject constructor(
    @Assisted private val fragment: CalendarMapMviFragment,
    viewFactory: (View) -> CalendarMapMviView,
    private val storeFactory: CalendarMapMviStoreFactory,
    private val router: CalendarMapMviRouter
) {

    /**
     * Runs once, before the init block, because property initializers and init blocks run in
     * declaration order. Every later view binding therefore reuses this one store, so store state
     * outlives a recreated fragment view.
     */
    private val store = fragment.provideStore { storeFactory.create(it) }

    init {
        // The navigator is attached here in the constructor, before any view is bound and so
        // before any label can reach the router.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // With this mode the binding starts when the view lifecycle is created and stops when it
        // is destroyed, so events and labels never reach a view that is gone.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Bind store and view for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Each non-null view owner gets its own observer. A null owner, posted while no
                // view exists, is skipped by the safe calls.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // `requireView()` succeeds here because the fragment's view already exists
                        // once its view lifecycle reaches ON_CREATE.
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh view wrapper is built for each view lifecycle, so it never
                            // holds widgets from an earlier, destroyed view.
                            val view = viewFactory(fragment.requireView())

                            // `Main.immediate` runs emissions at once when they already arrive on
                            // the main thread, instead of posting them to run later.
                            bind(Dispatchers.Main.immediate) {
                                store.states.map(::toModel) bindTo view
                                view.events.map(::toIntent) bindTo store
                                // Labels are routed through `consume` with this lifecycle's view,
                                // so view-side actions always target the current view.
                                store.labels bindTo { consume(it, view) }
                                // Runs once when the bindings are set up, not on each state
                                // change. A recreated view starts scrolled to the store's current
                                // `dateToScroll`.
                                view.scrollLegendView(store.state.dateToScroll)
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Removing the observer from the destroyed lifecycle leaves no stale
                        // observers behind. The next view lifecycle gets its own observer through
                        // the LiveData above.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Each label is handled by exactly one call. Screen-local effects such as scrolling, panels
     * and map moves go to the given view, while navigation, informers, permission requests and
     * data loading go to the router.
     */
    private fun consume(label: CalendarMapMviStore.Label, view: CalendarMapMviView) {
        when (label) {
            is CalendarMapMviStore.Label.ScrollLegendView -> view.scrollLegendView(label.date)
            is CalendarMapMviStore.Label.NavigateBack -> router.navigateBack(label.profileUuid, label.date)
            is CalendarMapMviStore.Label.ShowInformer -> router.showInformer(label.markerUUID, label.date, label.personUuid)
            is CalendarMapMviStore.Label.HideInformer -> router.hideInformer()
            is CalendarMapMviStore.Label.LoadActivityList -> router.loadActivityList(label.personUuid, label.date)
            is CalendarMapMviStore.Label.ReloadInformerData -> router.loadInformerData()
            is CalendarMapMviStore.Label.ExpandActivityMovablePanel -> view.expandActivityMovablePanel()
            is CalendarMapMviStore.Label.HideActivityMovablePanel -> view.hideMovableActivityPanel()
            is CalendarMapMviStore.Label.ShowRequestPermissions -> router.showRequestPermissions()
            is CalendarMapMviStore.Label.ShowPreGeoDialog -> router.showPreGeoDialog()
            is CalendarMapMviStore.Label.MoveMapToCurrentLocation -> view.moveMapToCurrentLocation()
            is CalendarMapMviStore.Label.MoveMapToPosition -> view.moveMapToPosition(label.position)
            is CalendarMapMviStore.Label.ShowAddActivityInformer -> {
                // Passes activity type, time and address unchanged to the router. The controller
                // neither formats nor checks them.
                router.showAddActivityInformer(label.activityType, label.activityTime, label.address)
            }
        }
    }

    /** Map user events to intents. */
    private fun toIntent(event: CalendarMapMviView.Event) = when (event) {
        is CalendarMapMviView.Event.MarkerClicked -> CalendarMapMviStore.Intent.MarkerClicked(event.marker)
        is CalendarMapMviView.Event.LegendDayChanged -> CalendarMapMviStore.Intent.LegendDateChanged(event.date)
        is CalendarMapMviView.Event.ActivityTypeSelected -> CalendarMapMviStore.Intent.ActivityTypeSelected(event.activityType)
        is CalendarMapMviView.Event.HomeButtonClicked -> CalendarMapMviStore.Intent.ScrollToCurrentDate
        is CalendarMapMviView.Event.LegendBackButtonClicked -> CalendarMapMviStore.Intent.LegendBackButtonClick
        is CalendarMapMviView.Event.MapEmptyPlaceClicked -> CalendarMapMviStore.Intent.MapEmptyPlaceClicked
        is CalendarMapMviView.Event.OpenActivityClicked -> CalendarMapMviStore.Intent.OpenActivityClicked
        is CalendarMapMviView.Event.CurrentLocationButtonClicked -> CalendarMapMviStore.Intent.CurrentLocationButtonClicked
        is CalendarMapMviView.Event.RequestPermissionButtonClicked -> CalendarMapMviStore.Intent.RequestPermissionButtonClicked
        is CalendarMapMviView.Event.ConfirmPreGeoButtonClicked -> CalendarMapMviStore.Intent.ConfirmPreGeo
        is CalendarMapMviView.Event.OnMapReady -> CalendarMapMviStore.Intent.OnMapReady
    }

    /** Map store state to view model. */
    private fun toModel(state: CalendarMapMviStore.State) = CalendarMapMviView.Model(
        state.daysPickerData,
        state.markers,
        state.isCurrentDate,
        state.selectedMarker
    )
}
