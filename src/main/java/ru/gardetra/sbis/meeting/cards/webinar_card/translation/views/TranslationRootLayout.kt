/*
 * Lets children handle touches as usual and also feeds every event to a gesture detector that
 * reports confirmed single taps to singleTapListener.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Перехватывает события одинарного тача, на себя и отправляет дальше
 */
internal class TranslationRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Установить обработчик события клика
     */
    var singleTapListener: SingleTapListener? = null

    private var clickDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // A confirmed single tap is one with no second tap within the double-tap
                    // timeout, so a double tap does not fire it.
                    singleTapListener?.onSingleTap()
                    return true
                }
                // Returning true on down lets the detector keep tracking the gesture so the tap
                // can be confirmed.
                override fun onDown(e: MotionEvent) = true
            })

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The children's result is ignored. Returning true keeps the rest of each gesture coming
        // here, even when no child took the down event.
        super.dispatchTouchEvent(ev)
        clickDetector.onTouchEvent(ev)
        return true
    }
}
