/*
 * Suspends for 100 ms, then shows every point through the plugin and hides the skeleton
 * placeholder in its callback, then hands the presenter's selected-marker check to the main
 * thread.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.delay
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin

/**
 * Показывает все точки на карте и проверяет выбранную метку.
 */
internal suspend fun MapSelectablePointsPlugin.showMarkersSuspend(fragment: CalendarMapFragment) =
    showMarkersNew(this, fragment)

@Suppress("DEPRECATION")
private suspend fun showMarkersNew(
        mapPointsPlugin: MapSelectablePointsPlugin,
        fragment: CalendarMapFragment
) {
    delay(100)
    mapPointsPlugin.showAllPoints(true) {
        it.placeholderController.hideSkeleton()
    }
    // Posting queues the check on the main looper, so it runs after the main-thread work already
    // queued.
    Handler(Looper.getMainLooper()).post {
        fragment.presenter.checkSelectedMarker()
    }
}
