package ru.gardetra.sbis.videocall.ui.views.local_video

import android.graphics.Point
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.Utils

/** Helper model: distance from the view point to the corner at [position] */
class DistanceToCorner(
    /** Left top point */
    val viewPoint: Point,
    /** Left top corner point */
    val cornerPoint: Point,
    /** Corner position */
    val position: Position
){
    object Compare{
        fun min(
            currentValue: DistanceToCorner,
            nextValue: DistanceToCorner
        ): DistanceToCorner{
            // On a tie nextValue is returned, so folding over several corners keeps the later one.
            return if (Utils.hypotenuse(currentValue.viewPoint,currentValue.cornerPoint)
                < Utils.hypotenuse(nextValue.viewPoint, nextValue.cornerPoint)) currentValue else nextValue
        }
    }
}
