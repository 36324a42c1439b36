/*
 * Declares the MVI contract for the dashboard screen. The rendered model carries the widget source
 * and a swipe-back flag, the view reports overlay child counts as events, and it accepts a
 * scroll-to-top effect.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui

import android.view.View

import ru.gardetra.sbis.mvi_extension.view.AndroidMviView
import ru.gardetra.sbis.widget_player.api.WidgetSource

internal interface DashboardScreenView : AndroidMviView<DashboardScreenView.Model, DashboardScreenView.Event, DashboardScreenView.Effect> {

    data class Model(val source: WidgetSource, val swipeBackAvailable: Boolean)

    sealed interface Event {
        /**
         * overlayCount is the number of children in the overlay navigation container at the moment
         * of dispatch.
         */
        data class OverlayNavigationChanged(val overlayCount: Int) : Event
    }

    sealed interface Effect {
        data object ScrollToTop : Effect
    }

    interface Factory : (View) -> DashboardScreenView
}
