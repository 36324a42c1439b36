/*
 * Forwards every touch event, paired with whether this scroll view handled it, to the
 * CustomRichTextView with id description_with_link, so that view can tell taps from scrolls.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.calendar.eventcards.R

/**
 * Кастомный [NestedScrollView] с возможностью обработки кликов для корректного перехода на кнопки в интерактивном блоке.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Lazy, so the lookup happens on the first touch after inflation; requireViewById throws if
     * the child is missing.
     */
    private val richText by lazy { requireViewById<CustomRichTextView>(R.id.description_with_link) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Scrolling is handled first so the forwarded flag reflects it, and the result is returned
        // unchanged.
        val handledScroll = super.onTouchEvent(ev)
        richText.touches.onNext(handledScroll to ev)
        return handledScroll
    }
}
