/*
 * Updates the plus and minus zoom buttons from a ZoomInfo. A null value hides both buttons;
 * otherwise both are shown, and each is enabled only while more than 0.05 zoom levels remain
 * before its limit. Each button's text colour is set to the fragment's enableColor or disableColor
 * to match.
 */
package ru.gardetra.sbis.map

import android.view.View
import android.widget.TextView

import kotlin.jvm.functions.Function1

private class ZoomButtonsUpdater(
    private val plusZoomButton: TextView,
    private val minusZoomButton: TextView,
    private val fragment: SbisMapFragment
) : Function1<SbisMapFragment.ZoomInfo?, Unit> {
    override fun invoke(zoomInfo: SbisMapFragment.ZoomInfo?) {
        plusZoomButton.visibility = if (zoomInfo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        minusZoomButton.visibility = if (zoomInfo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Enabled state is left untouched while the buttons are hidden.
        if (zoomInfo != null) {
            // Example: maxZoom 18.0 and currentZoom 17.97 give 0.03, which disables plus;
            // currentZoom 17.9 gives 0.1, which enables it.
            plusZoomButton.isEnabled = zoomInfo.maxZoom - zoomInfo.currentZoom > 0.05
            // The colour is chosen from isEnabled, so it must be set after the line above.
            plusZoomButton.setTextColor(
                if (plusZoomButton.isEnabled) {
                    fragment.enableColor
                } else {
                    fragment.disableColor
                }
            )
            // Example: currentZoom 2.0 and minZoom 2.0 give 0, which disables minus.
            minusZoomButton.isEnabled = zoomInfo.currentZoom - zoomInfo.minZoom > 0.05
            minusZoomButton.setTextColor(
                if (minusZoomButton.isEnabled) {
                    fragment.enableColor
                } else {
                    fragment.disableColor
                }
            )
        }
    }
}
