/*
 * Implements the dashboard screen view on top of a DashboardScreenViewBinding. Model changes are
 * diffed property by property, so the player gets a new widget source and the swipe-back layout a
 * new flag only when those values change. Each addition to or removal from the overlay navigation
 * container becomes an OverlayNavigationChanged event. One such event is also sent when an
 * observer subscribes, so the initial count is reported. ScrollToTop scrolls the player to the
 * origin.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui

import android.view.View
import android.view.ViewGroup

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenView.Effect
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenView.Event
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenView.Model
import ru.gardetra.sbis.dashboard_builder.screen.ui.binding.DashboardScreenViewBinding
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions

@Suppress("unused")
internal class DashboardScreenViewImpl(
    private val binding: DashboardScreenViewBinding,
    private val options: DashboardScreenOptions
) : BaseMviView<Model, Event>(), DashboardScreenView {

    /**
     * Each inner diff compares the chosen property with the previously rendered model and calls
     * its setter only on a change; on the first render there is no previous model, so both setters
     * run.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::source, set = { binding.dashboardPlayer.setWidgetSource(it) })
        // The ?. call skips the flag while no swipe-back layout is attached. Because the diff
        // fires only on change, a layout attached later gets the flag only from the next differing
        // value.
        diff(get = Model::swipeBackAvailable, set = { binding.swipeBackLayout?.changeSwipeBackAvailability(it) })
    }

    init {
        with(binding.dashboardPlayer) {
            floatingPanelPadding = options.floatingPanelPadding
            navigationPanelPadding = options.navigationPanelPadding
        }
        // Both callbacks re-read childCount rather than counting deltas, so each event carries the
        // actual number of overlay children.
        binding.overlayNavigationContainer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                dispatchOverlayNavigationChanged()
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                dispatchOverlayNavigationChanged()
            }
        })
    }

    private fun dispatchOverlayNavigationChanged() {
        dispatch(Event.OverlayNavigationChanged(binding.overlayNavigationContainer.childCount))
    }

    private fun initEvents() {
        dispatchOverlayNavigationChanged()
    }

    /**
     * apply runs after super.events has registered the observer, so the initial count is
     * dispatched to a subscribed observer.
     */
    override fun events(observer: Observer<Event>): Disposable {
        return super.events(observer).apply { initEvents() }
    }

    /**
     * The when over the sealed Effect is exhaustive, so each new effect needs a branch here.
     */
    override fun effect(effect: Effect) = when (effect) {
        is Effect.ScrollToTop -> binding.dashboardPlayer.run {
            scrollTo(0, 0)
        }
    }
}
