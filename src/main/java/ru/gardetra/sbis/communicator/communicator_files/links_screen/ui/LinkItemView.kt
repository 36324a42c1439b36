/*
 * A FrameLayout holding a single RichTextView that shows a link's text. It keeps its own copy of
 * the text, so getText returns whatever setText last stored. It also takes every touch event for
 * itself and passes a click on to the inner text as a made-up press and release.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * FrameLayout представление для ссылок в диалоге.
 *
 * @param context [Context] для создания.
 * @param attrs [AttributeSet] разметки.
 * @param defStyleAttr стиль по умолчанию.
 */
class LinkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val richText = RichTextView(context)
    private var text: CharSequence = ""

    init {
        // Every instance gets the same fixed id.
        id = R.id.communicator_conversation_info_link_view
        setHorizontalPadding(ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m))
        // FrameLayout skips onDraw by default, and this turns drawing back on for the layout.
        setWillNotDraw(false)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(richText, layoutParams)
    }

    /**
     * Возвращает текст.
     */
    fun getText(): CharSequence = text

    /**
     * Устанавливает текст.
     *
     * @param value значение текста.
     */
    fun setText(value: CharSequence) {
        text = value
        richText.text = value
    }

    /**
     * Returning true takes every touch away from the RichTextView, so it never sees real touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        with(richText) {
            // The DOWN and then UP at (0,0), with zero times, make the rich text react as if it
            // had been tapped at its top-left corner.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        // Because super.performClick is not called, no click listener set on this layout is
        // invoked here.
        return true
    }
}
