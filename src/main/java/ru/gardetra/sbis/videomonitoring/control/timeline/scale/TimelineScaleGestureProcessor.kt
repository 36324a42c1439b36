package ru.gardetra.sbis.videomonitoring.control.timeline.scale

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Обработчик жестов масштабирования таймлайна пальцами (pinch).
 *
 */
internal class TimelineScaleGestureProcessor(
    view: View
) : ScaleGestureDetector.SimpleOnScaleGestureListener()
{
    private val scaleGestureDetector = ScaleGestureDetector(view.context, this)

    private var scaleListener: ScaleTimelineStateListener? = null

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // timeDelta is the time in ms since the last handled scale event. Returning false leaves
        // the event unhandled, so the detector keeps accumulating the change instead of restarting
        // from this event.
        if (detector.timeDelta < FALSE_GESTURE_TIME) {
            return false
        }
        val factor = detector.scaleFactor
        // Distance from 1 in either direction: 1.4 gives 0.4 and passes, 0.8 gives 0.2 and is
        // skipped.
        val factorChange = if (factor > 1) factor - 1 else 1 - factor
        if (factorChange < MIN_FACTOR_CHANGE) {
            return false
        }

        // Each accepted event is one step up or down, whatever its size.
        if (factor > 1) {
            scaleListener?.onScaleUp()
        } else {
            scaleListener?.onScaleDown()
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaleListener?.onScaleBegin()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        scaleListener?.onScaleEnd()
    }

    /**
     * Передать событие касания детектору масштабирования.
     * @return true - идёт масштабирование, событие обработано
     */
    fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        scaleGestureDetector.onTouchEvent(ev)
        // Reports the event as consumed only while a pinch is in progress, so other touches can be
        // handled elsewhere.
        return scaleGestureDetector.isInProgress
    }


    /**
     * Назначить подписчика событий начала и окончания масштабирования и изменения уровня масштабирования.
     */
    fun setListener(listener: ScaleTimelineStateListener?) {
        scaleListener = listener
    }

    private companion object {
        /** Жест короче этого времени (мс) считается ложным */
        const val FALSE_GESTURE_TIME = 80

        /**
         * Нет нужды регистрировать малозначайщие изменения. Ставить планку 30%.
         */
        const val MIN_FACTOR_CHANGE =  0.3
    }
}
