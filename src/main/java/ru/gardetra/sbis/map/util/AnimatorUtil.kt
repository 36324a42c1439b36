/*
 * Plays a selection pop on a symbol layer by animating its icon size from 0 to 1 over 300 ms.
 */
package ru.gardetra.sbis.map.util

import android.animation.ValueAnimator
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer

internal object AnimatorUtil {

    internal fun animatePointSelection(layer: SymbolLayer): ValueAnimator {
        val animator = ValueAnimator()
        animator.setObjectValues(.0f, 1.0f)
        animator.setDuration(300)
        // Every frame overwrites the whole layer's iconSize, so each icon drawn by this layer
        // grows together.
        animator.addUpdateListener { anim -> layer.setProperties(PropertyFactory.iconSize(anim.animatedValue as Float)) }
        animator.start()

        return animator
    }
}
