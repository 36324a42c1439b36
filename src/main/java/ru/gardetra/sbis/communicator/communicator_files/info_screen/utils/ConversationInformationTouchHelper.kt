/*
 * Collapses or expands an AppBarLayout when the user flings vertically. The host forwards each
 * MotionEvent to onTouchEvent, which passes it to a GestureDetector. The detector calls the fling
 * listener, which compares the start and end Y coordinates and animates the app bar.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import timber.log.Timber

/**
 * The threshold is in raw MotionEvent pixels and is not scaled by screen density.
 */
private const val SWIPE_MINIMAL_DISTANCE = 10f

internal class ConversationInformationTouchHelper(
    context: Context,
    private val appBar: AppBarLayout
) {

    private val gestureListener =
        object : SimpleOnGestureListenerCompat {
            override fun onFlingCompat(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // If the fling has no starting event, there is no distance to measure, so the
                // fling is ignored.
                if (e1 == null) return false
                return try {
                    Timber.v("ConversationInformationView.Motions: $e1 ${e2}")
                    // A positive difference means the finger moved up. For example, y 300 to 250
                    // gives 50, which is over 10, so the app bar collapses; a move between -10 and
                    // 10 changes nothing.
                    val diffY = e1.y - e2.y
                    when {
                        diffY > SWIPE_MINIMAL_DISTANCE -> collapseAppbar()
                        diffY < -SWIPE_MINIMAL_DISTANCE -> expandAppbar()
                    }
                    super.onFlingCompat(e1, e2, velocityX, velocityY)
                } catch (e: Exception) {
                    Timber.e("ConversationInformationTouchHelper, Motions: $e1 $e2 \n $e")
                    false
                }
            }
        }

    private val gestureDetector = GestureDetector(context, gestureListener)

    private fun collapseAppbar() {
        appBar.setExpanded(false, true)
    }

    private fun expandAppbar() {
        appBar.setExpanded(true, true)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

}
