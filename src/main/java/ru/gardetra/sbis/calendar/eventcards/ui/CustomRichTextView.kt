/*
 * Rich text view that detects a tap on its blank area from touch events forwarded by an enclosing
 * scroll view. Each forwarded event carries a flag saying whether the scroll view handled it.
 * While attached, a small state machine folds the events and calls onBlankClick when a press ends
 * as a tap. It also caps the displayed text size at maxTextSize pixels.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.richtext.view.RichTextView
import timber.log.Timber
import kotlin.math.abs

/**
 * Кастомная версия [RichTextView] с возможностью обработки кликов для корректного перехода на кнопки в интерактивном блоке.
 *
 * @property onBlankClick действие при нажатии на пустое место TextView.
 */
class CustomRichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RichTextView(context, attrs, defStyle) {

    /** Действие при нажатии на пустое место TextView */
    var onBlankClick: (() -> Unit)? = null

    /**
     * Pairs of (scroll view's onTouchEvent result, event), pushed from outside and consumed only
     * while attached.
     */
    internal val touches = PublishSubject.create<Pair<Boolean, MotionEvent>>()

    private val disposer = CompositeDisposable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The state starts at IDLE and each event yields the next state; only a transition to UP
        // triggers the click.
        disposer += touches.scan(StateTouch.IDLE) { prevState, (hasMovement, event) ->
            // check scroll move;
            val hasHistoricalScroll = event.historySize > 0
                    && abs(event.y - event.getHistoricalY(0)) > 1
            when {
                // A DOWN always restarts the sequence, whatever the previous state.
                event.actionMasked == MotionEvent.ACTION_DOWN -> StateTouch.DOWN
                prevState == StateTouch.DOWN && !hasMovement &&
                        event.actionMasked == MotionEvent.ACTION_MOVE ->
                    StateTouch.CANCEL
                // For example, a handled MOVE arriving 1200 ms after the press cancels it.
                prevState == StateTouch.DOWN && event.actionMasked == MotionEvent.ACTION_MOVE &&
                        (event.eventTime - event.downTime > 1000 || hasHistoricalScroll) ->
                    StateTouch.CANCEL
                // Only a handled UP right after DOWN counts as a tap. An unhandled UP after DOWN
                // falls through to else and leaves the state at DOWN.
                prevState == StateTouch.DOWN && hasMovement &&
                        event.actionMasked == MotionEvent.ACTION_UP ->
                    StateTouch.UP
                prevState != StateTouch.DOWN && event.actionMasked == MotionEvent.ACTION_UP ->
                    StateTouch.IDLE
                else -> prevState
            }
        }
            .doOnNext { Timber.d("events: $it") }
            .filter { it == StateTouch.UP }
            .subscribe { onBlankClick?.invoke() }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscription but keeps the container reusable, so a later attach
        // subscribes again.
        disposer.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Установить максимальный размер шрифта. Больший размер не будет отображаться.
     */
    var maxTextSize = 100f
        set(value) {
            field = value
            // Lowering the cap below the current size shrinks the text at once, while raising it
            // leaves the current size unchanged.
            if (field < textSize) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
        }

    override fun setTextSize(unit: Int, size: Float) {
        // The size is converted to pixels before comparing. For example, 20 sp at density 3 gives
        // 60 px and is kept, while 40 sp gives 120 px and is clamped to 100 px.
        val calculatedSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        if (calculatedSize < maxTextSize) {
            super.setTextSize(unit, size)
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        }
    }

    internal enum class StateTouch { CANCEL, DOWN, UP, IDLE }
}
