/*
 * Adds each bitmap it receives to the map style under the fixed image name dynamic_point_icon.
 */
package ru.gardetra.sbis.map

import android.graphics.Bitmap

import com.mapbox.mapboxsdk.maps.Style

import kotlin.jvm.functions.Function1

private class DynamicPointIconAdder(
    private val style: Style
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        style.addImage("dynamic_point_icon", bitmap)
    }
}
