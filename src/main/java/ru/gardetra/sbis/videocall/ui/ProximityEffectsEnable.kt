/*
 * True only when the proximity detector is in use and bright areas are not allowed.
 */
package ru.gardetra.sbis.videocall.ui

internal object ProximityEffectsEnable : (Boolean, Boolean) -> Boolean {
    override fun invoke(proximityDetectorUsing: Boolean, brightAreasAllowed: Boolean): Boolean =
        proximityDetectorUsing && !brightAreasAllowed
}
