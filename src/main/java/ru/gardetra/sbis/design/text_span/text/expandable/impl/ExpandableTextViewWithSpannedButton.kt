/*
 * While collapsed, rewrites its own text so that the last allowed line ends in an ellipsis
 * followed by a link-coloured expand label, and it restores the full text on expanding. setText
 * records the full text unless the view itself is writing, which replaceText signals through
 * isUpdating. The shortened text is rebuilt after each layout and after a width change, and,
 * posted to a later pass, after collapsing.
 */
package ru.gardetra.sbis.design.text_span.text.expandable.impl

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Раскрываемое текстовое поле, которое в свёрнутом состоянии заканчивает текст кнопкой «Ещё».
 */
open class ExpandableTextViewWithSpannedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AbstractExpandableTextView(context, attrs, defStyleAttr) {

    /** Полный текст; задаётся и из конструктора TextView, поэтому без инициализатора. */
    private lateinit var fullText: CharSequence
    /**
     * True only while replaceText sets text, so the shortened text never replaces fullText.
     */
    private var isUpdating = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!isUpdating) fullText = text ?: ""
        super.setText(text, type)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new width changes line breaks, so the full text is laid out again and the next
        // onLayout shortens it anew.
        if (w != oldw && ::fullText.isInitialized && !isExpanded) replaceText(fullText)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after every layout; replaceText skips unchanged text, which stops repeated
        // relayouts once the text is stable.
        updateButton()
    }

    override fun applyState() {
        super.applyState()
        if (!::fullText.isInitialized) return
        // Expanding restores the full text at once; collapsing defers updateButton with post, so
        // it runs later rather than inside this state change.
        if (isExpanded) replaceText(fullText) else post { updateButton() }
    }

    private fun updateButton() {
        // Nothing changes when the text fits in collapsedMaxLines lines, so short text gets no
        // label.
        if (!::fullText.isInitialized || isExpanded || layout == null || layout.lineCount <= collapsedMaxLines) return
        val button = context.getString(R.string.design_text_span_expand_button)
        // Bounds of the last allowed line; e.g. collapsedMaxLines 3 uses line index 2.
        val lastVisible = layout.getLineEnd(collapsedMaxLines - 1)
        // Line width minus a space and the label.
        val available = layout.width - paint.measureText(" $button")
        val start = layout.getLineStart(collapsedMaxLines - 1)
        // The last line, with trailing line breaks trimmed, is ellipsized to fit before the label.
        val lastLine = TextUtils.ellipsize(fullText.subSequence(start, lastVisible).trimEnd('\n'), paint, available, TextUtils.TruncateAt.END)
        // Lines before the last allowed one are kept unchanged, followed by the shortened line, a
        // space and the label.
        val result = SpannableStringBuilder(fullText.subSequence(0, start)).append(lastLine).append(' ')
        val buttonStart = result.length
        result.append(button)
        result.setSpan(ForegroundColorSpan(TextColor.LINK.getValue(context)), buttonStart, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        replaceText(result)
    }

    private fun replaceText(text: CharSequence) {
        // Compares plain strings, so a change in spans alone is not applied.
        if (text.toString() == this.text.toString()) return
        isUpdating = true
        setText(text)
        isUpdating = false
    }
}
