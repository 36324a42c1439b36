package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import kotlin.math.abs

/**
 * Контроллер обработки touch-событий контрола раскрываемого rich-текста.
 *
 * @param view Контрол раскрываемого rich-текста.
 */
internal class ExpandableRichTextTouchController(
    private val view: ExpandableRichTextView
) {

    private val touchSlop: Int = ViewConfiguration.get(view.richTextView.context).scaledTouchSlop

    private val longPressTimeout: Int = ViewConfiguration.getLongPressTimeout()

    private var tapDownXPosition: Float = 0F

    private var tapDownYPosition: Float = 0F

    private var tapDownTime: Long = 0L

    private var isContainerTapCanceled: Boolean = false

    private var isDownOnClickableChild: Boolean = false

    private var isDownOnRichTextLink: Boolean = false

    private var hadRichTextSelectionOnDown: Boolean = false

    /**
     * Начинает отслеживание жеста tap по контейнеру.
     *
     * @param event Событие нажатия пальца.
     */
    private fun startContainerTapTracking(event: MotionEvent) {
        tapDownXPosition = event.x
        tapDownYPosition = event.y
        tapDownTime = event.eventTime
        hadRichTextSelectionOnDown = hasRichTextSelection()
        isDownOnClickableChild = findClickableChildUnder(x = event.x, y = event.y) != null
        isDownOnRichTextLink = isRichTextLinkTouch(event)
        // A gesture that starts on a clickable child, a link or an existing selection is never a
        // container tap, so it is left to the children.
        isContainerTapCanceled = !view.canHandleContainerClick ||
            isDownOnClickableChild ||
            isDownOnRichTextLink ||
            hadRichTextSelectionOnDown
    }

    /**
     * Отменяет tap, если палец сдвинулся дальше порога касания.
     *
     * @param event Событие перемещения пальца.
     */
    private fun updateContainerTapTracking(event: MotionEvent) {
        // Each axis is checked against the slop separately, so a diagonal move within the slop on
        // both axes still counts as a tap.
        val hasMovedTooMuch = abs(x = event.x - tapDownXPosition) > touchSlop ||
            abs(x = event.y - tapDownYPosition) > touchSlop
        if (hasMovedTooMuch) {
            isContainerTapCanceled = true
        }
    }

    /**
     * Завершает отслеживание жеста tap и вызывает обработчик клика при необходимости.
     *
     * @param upEvent Событие отпускания пальца.
     * @param onClick Обработчик клика.
     *
     * @return `true`, если клик по контейнеру был обработан.
     */
    private fun finishContainerTapTracking(upEvent: MotionEvent, onClick: () -> Unit): Boolean {
        val isTap = shouldHandleContainerClick(upEvent)
        resetContainerTapTracking()
        if (isTap) {
            onClick()
        }
        return isTap
    }

    /**
     * Сбрасывает состояние отслеживания tap по контейнеру.
     */
    private fun resetContainerTapTracking() {
        isContainerTapCanceled = false
        isDownOnClickableChild = false
        isDownOnRichTextLink = false
        hadRichTextSelectionOnDown = false
    }

    /**
     * Проверяет, завершается ли текущий жест коротким tap в свободной области контейнера.
     *
     * @param upEvent Событие отпускания пальца.
     *
     * @return Результат проверки.
     */
    private fun shouldHandleContainerClick(upEvent: MotionEvent): Boolean {
        // A press held for the long-press timeout or longer is not a tap.
        val isShortTap: Boolean = upEvent.eventTime - tapDownTime < longPressTimeout
        // Child, link and selection are checked again because the finger may lift over a child or
        // link, or a selection may be made during the gesture.
        return !isContainerTapCanceled &&
            view.canHandleContainerClick &&
            isShortTap &&
            !isDownOnRichTextLink &&
            !hadRichTextSelectionOnDown &&
            findClickableChildUnder(x = upEvent.x, y = upEvent.y) == null &&
            !isRichTextLinkTouch(upEvent) &&
            !hasRichTextSelection()
    }

    /**
     * Проверяет, нужно ли продолжать отслеживание жеста tap после пересылки событий в дочерние views.
     *
     * @return Результат проверки.
     */
    private fun shouldKeepContainerTap(): Boolean {
        // Returning true claims the gesture even when no child consumed it, so the later MOVE and
        // UP events still arrive here.
        return !isContainerTapCanceled && !isDownOnClickableChild && !isDownOnRichTextLink
    }

    /**
     * Ищет интерактивную дочернюю view под указанными координатами.
     *
     * @param x Координата X во view контейнера.
     * @param y Координата Y во view контейнера.
     *
     * @return Интерактивная view или `null`.
     */
    private fun findClickableChildUnder(x: Float, y: Float): View? {
        // Children are walked from the last one, which is drawn on top, so the topmost overlapping
        // child is found first.
        for (index in view.childCount - 1 downTo 0) {
            val childView = view.getChildAt(index)
            // The rich text is skipped here because its links are found by span lookup instead.
            val shouldCheckChild = childView !== view.richTextView &&
                childView.visibility == View.VISIBLE &&
                isPointInsideChild(childView = childView, x = x, y = y)
            if (shouldCheckChild && (childView.isClickable || childView.hasOnClickListeners() || childView.isLongClickable)) {
                return childView
            }
        }
        return null
    }

    /**
     * Проверяет наличие выделения в rich-тексте.
     *
     * @return Результат проверки.
     */
    private fun hasRichTextSelection(): Boolean {
        val selectionStart = view.richTextView.selectionStart
        val selectionEnd = view.richTextView.selectionEnd
        // A negative index means there is no selection, and equal ends are only a cursor.
        return selectionStart >= 0 && selectionEnd >= 0 && selectionStart != selectionEnd
    }

    /**
     * Проверяет, что точка принадлежит видимой части rich-текста.
     *
     * @param x Координата X во view контейнера.
     * @param y Координата Y во view контейнера.
     *
     * @return Результат проверки.
     */
    private fun isPointInsideVisibleRichText(x: Float, y: Float): Boolean {
        // Points below the visible edge lie under the collapse mask and never count as link
        // touches.
        return isPointInsideChild(childView = view.richTextView, x = x, y = y) && y < view.richTextVisibleBottom
    }

    /**
     * Проверяет, что точка принадлежит дочерней view.
     *
     * @param childView Дочерняя view.
     * @param x Координата X во view контейнера.
     * @param y Координата Y во view контейнера.
     *
     * @return Результат проверки.
     */
    private fun isPointInsideChild(childView: View, x: Float, y: Float): Boolean {
        return x >= childView.left && x < childView.right && y >= childView.top && y < childView.bottom
    }

    /**
     * Проверяет, что touch-событие попало на кликабельный span rich-текста.
     *
     * @param event Событие touch-обработки.
     *
     * @return Результат проверки.
     */
    private fun isRichTextLinkTouch(event: MotionEvent): Boolean {
        if (!isPointInsideVisibleRichText(x = event.x, y = event.y)) return false

        // The copy is shifted so the original event keeps container coordinates for the children,
        // and the copy is recycled in finally.
        val touchEvent = MotionEvent.obtain(event)
        return try {
            touchEvent.offsetLocation(-view.richTextView.left.toFloat(), -view.richTextView.top.toFloat())
            RichWidgetUtil.findSpanByEvent(view.richTextView, touchEvent, ClickableSpan::class.java) != null
        } finally {
            touchEvent.recycle()
        }
    }

    /**
     * Обрабатывает touch-диспатч контрола.
     *
     * @param event Событие touch-обработки.
     * @param dispatchToChildren Диспатчер событий в дочерние views.
     * @param onContainerClick Обработчик клика по контейнеру.
     *
     * @return Результат обработки touch-события.
     */
    fun dispatchTouchEvent(
        event: MotionEvent,
        dispatchToChildren: (MotionEvent) -> Boolean,
        onContainerClick: () -> Unit
    ): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startContainerTapTracking(event = event)
            MotionEvent.ACTION_MOVE -> updateContainerTapTracking(event = event)
            // A cancel or a second finger means the gesture can no longer end as a plain tap.
            MotionEvent.ACTION_CANCEL -> isContainerTapCanceled = true
            MotionEvent.ACTION_POINTER_DOWN -> isContainerTapCanceled = true
        }

        val handled = dispatchToChildren(event)
        return if (event.actionMasked == MotionEvent.ACTION_UP) {
            // The UP event reaches the children first, and a container click returns true even if
            // no child handled it.
            finishContainerTapTracking(upEvent = event, onClick = onContainerClick) || handled
        } else {
            handled || shouldKeepContainerTap()
        }
    }
}
