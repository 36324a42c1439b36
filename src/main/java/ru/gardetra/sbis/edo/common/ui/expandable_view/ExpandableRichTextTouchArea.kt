package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.view.MotionEvent
import android.view.View

/**
 * Проверяет, что событие произошло в пределах целевого view.
 *
 * @param view Проверяемый view.
 *
 * @return Результат проверки.
 */
fun MotionEvent.isInside(view: View): Boolean {
    return x >= view.left && x < view.right && y >= view.top && y < view.bottom
}

/**
 * Проверяет, что точка лежит в области текста, скрытой маской сворачивания.
 *
 * @param view Контрол с раскрываемым rich-текстом.
 *
 * @return Результат проверки.
 */
fun MotionEvent.isInsideHiddenRichText(view: ExpandableRichTextView): Boolean {
    // Text is hidden only when the visible edge lies above the rich text's own bottom, and only
    // the part below that edge counts.
    val isRichTextTruncated = view.richTextVisibleBottom < view.richTextView.bottom
    return isRichTextTruncated && isInside(view.richTextView) && y >= view.richTextVisibleBottom
}
