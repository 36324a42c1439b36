package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.graphics.Point

/** Слушатель свайпа к углу экрана. */
interface SwipeListener {
    /**
     * @param centerPoint центральная точка.
     */
    fun onSwipeToCorner(centerPoint: Point)
}
