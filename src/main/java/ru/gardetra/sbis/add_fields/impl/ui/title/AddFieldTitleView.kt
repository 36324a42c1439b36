/*
 * Displays the title of an additional field, optionally with a red required asterisk, and expands
 * or collapses on tap. A TransformationMethod adds or strips the asterisk only in the displayed
 * text. Changing isShowRequiredSymbol re-applies that transformation. Clicks toggle isExpanded,
 * and updateMaxLines picks the line limit.
 */
package ru.gardetra.sbis.add_fields.impl.ui.title

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.SbisSpannableString
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Кастомизация вью заголовка доп поля.
 */
class AddFieldTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SbisTextView(context, attrs, defStyle) {

    /**
     * Необходимо ли отображать * у заголовка.
     *
     * @return true - если нужно отображать.
     */
    var isShowRequiredSymbol: Boolean = false
        set(value) {
            field = value
            // Assigning text to itself makes the TextView run transformationMethod again, so the
            // asterisk appears or disappears immediately.
            text = text
        }

    private var isExpanded = false

    init {
        transformationMethod = object : TransformationMethod {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
            if (source == null) return null
            // For example, "Name" with the flag on becomes "Name *", and only the final character
            // is coloured DANGER. A source that already ends with '*' is not given a second one.
            return if (isShowRequiredSymbol && source.endsWith('*').not()) {
                SbisSpannableString("$source *")
                    .apply {
                        setSpan(
                            ForegroundColorSpan(TextColor.DANGER.getValue(context)),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            } else if (isShowRequiredSymbol.not() && source.endsWith('*')) {
                // With the flag off, "Name*" is shown as "Name"; only the last character is
                // dropped.
                source.dropLast(1)
            } else {
                source
            }
        }

        // Left empty, so focus changes have no effect on the transformed text.
        override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {
        }
        }
    }

    init {
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false

        setOnClickListener {
            isExpanded = !isExpanded
            updateMaxLines()
        }
        // Called once at construction so the title starts collapsed.
        updateMaxLines()
    }

    /**
     * A collapsed title is limited to 3 lines with an end ellipsis. Clicking toggles to
     * Int.MAX_VALUE, meaning no line limit.
     */
    private fun updateMaxLines() {
        maxLines = if (isExpanded) {
            Int.MAX_VALUE
        } else {
            3
        }
    }
}
