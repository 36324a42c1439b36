/*
 * Animates a view's layout width over 300 ms from the start width to the end width given to
 * setParams, which must be called first; every frame writes the interpolated width into
 * layoutParams and requests a layout.
 */
package ru.gardetra.sbis.calendar.date.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class WidthResizeAnimation(private val view: View) : Animation() {

    private var startWidth = 0
    private var deltaWidth = 0

    init {
        duration = 300
    }

    fun setParams(startWidth: Int, endWidth: Int) {
        this.startWidth = startWidth
        deltaWidth = endWidth - startWidth
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.width = (startWidth + deltaWidth * interpolatedTime).toInt()
        view.requestLayout()
    }
    override fun willChangeBounds(): Boolean = true
}
