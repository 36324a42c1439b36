/*
 * Turns taps on a view into a timed double-tap session: the first double tap starts it and tells
 * listeners where it landed, and later taps while it is active report progress. Each
 * keepInDoubleTapMode call restarts a 650 ms main-thread timer; when it fires, listeners get the
 * last stored interval, which then resets to 0. While active, taps are consumed instead of
 * clicking the root view.
 */
package ru.gardetra.sbis.videomonitoring.control.double_tap

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class DoubleTapGestureHandler(
    private val rootView: View
) : GestureDetector.SimpleOnGestureListener() {

    private val handler = Handler(Looper.getMainLooper())
    private var listeners: MutableList<DoubleTapListener> = mutableListOf()
    private var isDoubleTapping: Boolean = false
    private var seekInterval: Int = 0

    /**
     * Ends the session: clears the flag first, then reports the interval, then zeroes it for the
     * next session.
     */
    private val finishAction = Runnable {
        isDoubleTapping = false
        listeners.forEach { listener -> listener.onDoubleTapFinished(seekInterval) }
        seekInterval = 0
    }

    fun keepInDoubleTapMode(interval: Int) {
        isDoubleTapping = true
        seekInterval = interval
        handler.removeCallbacks(finishAction)
        handler.postDelayed(finishAction, DOUBLE_TAP_DELAY)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!isDoubleTapping) {
            isDoubleTapping = true
            keepInDoubleTapMode(0)
            listeners.forEach { listener -> listener.onDoubleTapStarted(e.x, e.y) }
        }
        return true
    }

    override fun onDown(event: MotionEvent): Boolean {
        return if (isDoubleTapping) true else super.onDown(event)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Outside a session, a confirmed single tap is forwarded as a click on the root view.
        return if (isDoubleTapping) true else rootView.performClick()
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return if (isDoubleTapping) {
            listeners.forEach { listener -> listener.onDoubleTapProgress(event.x, event.y) }
            true
        } else {
            super.onSingleTapUp(event)
        }
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        // Only the ACTION_UP of the tap counts, so each tap reports progress once.
        return if (event.actionMasked == MotionEvent.ACTION_UP && isDoubleTapping) {
            listeners.forEach { listener -> listener.onDoubleTapProgress(event.x, event.y) }
            true
        } else {
            super.onDoubleTapEvent(event)
        }
    }

    /**
     * Replaces any previously set listeners rather than adding to them.
     */
    fun setListeners(vararg listener: DoubleTapListener) {
        listeners.clear()
        listeners.addAll(listener)
    }

    companion object {
        const val DOUBLE_TAP_DELAY = 650L
    }
}
