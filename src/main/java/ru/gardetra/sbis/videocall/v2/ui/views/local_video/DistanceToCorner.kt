/*
 * Pairs a view point with a corner point and its Position. Compare.min returns whichever pair is
 * closer by Utils.hypotenuse, and returns the second pair on a tie.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.graphics.Point

internal class DistanceToCorner(
    val viewPoint: Point,
    val cornerPoint: Point,
    val position: Position
) {

    object Compare {

        fun min(d1: DistanceToCorner, d2: DistanceToCorner): DistanceToCorner {
            val hyp1 = Utils.hypotenuse(d1.viewPoint, d1.cornerPoint)
            val hyp2 = Utils.hypotenuse(d2.viewPoint, d2.cornerPoint)

            return if (hyp1 < hyp2) d1 else d2
        }

    }

}
