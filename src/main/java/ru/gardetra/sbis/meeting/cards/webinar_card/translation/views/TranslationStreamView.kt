/*
 * A player view with pinch-and-move zoom and double-tap zoom up to 4x. Zoom state lives in a
 * nullable ZoomMoveGestureProcessor. enableZooming(false) resets and drops it, which turns off
 * both gestures, and enableZooming(true) creates one only if it is missing. Each touch goes first
 * to the double-tap detector, then to the processor, and is always consumed.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

import ru.gardetra.sbis.mediaplayer.zoom.ZoomMoveGestureProcessor

/**
 * Технологический класс, добавляющий
 * возможность зумирования для стриминговых потоков.
 *
 * Класс позволяет зумировать в 4 раза относительно исходного размера.
 */
@UnstableApi
class TranslationStreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var zoomGesture: ZoomMoveGestureProcessor? = ZoomMoveGestureProcessor(this, MAX_ZOOM)
    private val doubleTapGesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // When not scaled, zooms to 4x around the tap point; otherwise resets. Returns false while
        // zoom is disabled.
        override fun onDoubleTap(e: MotionEvent) =
            zoomGesture?.run {
                if (isNotScaling()) {
                    zoomTo(MAX_ZOOM, e.x, e.y)
                } else {
                    reset()
                }
                true
            } ?: false
    })

    fun enableZooming(isEnabled: Boolean) {
        if (isEnabled) {
            // Created only when missing, so enabling again keeps the current zoom.
            if (zoomGesture == null) {
                zoomGesture = ZoomMoveGestureProcessor(this, MAX_ZOOM)
            }
        } else {
            // Reset before dropping so the picture returns to normal size instead of staying
            // zoomed with no way to undo it.
            zoomGesture?.reset()
            zoomGesture = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        doubleTapGesture.onTouchEvent(event)
        zoomGesture?.onTouchEvent(event)
        // Always true and never calls super, so the player view's own touch handling is not run.
        return true
    }

    companion object {
        /**
         * Максимальный зум.
         */
        private const val MAX_ZOOM = 4.0f
    }
}
