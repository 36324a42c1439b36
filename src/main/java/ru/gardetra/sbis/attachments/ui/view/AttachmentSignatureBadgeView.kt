/*
 * Shows a signature icon as icon-font text. When there are two or more signatures, the count
 * follows the icon as a small superscript. The text is rebuilt only when signatureCount changes,
 * and the color only when isMySignature changes. The constructor reads the color flag and the text
 * size from XML attributes, then builds the initial color and text explicitly. Own signatures use
 * the secondary icon color and others use the primary one.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentSignatureBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    /**
     * Its symbol is rendered with a typeface span for the icon's own font, not with the view's
     * font.
     */
    private val icon = SabyIcon.Icon.signature

    /**
     * Pixel size applied to the count digits through an absolute size span, independent of the
     * view's textSize.
     */
    private var countTextSize = context.resources.getDimensionPixelSize(R.dimen.attachment_signature_badge_count_size)

    var signatureCount: Int = 0
        set(value) {
            // Equal values are ignored, so assigning the same count again does not rebuild the
            // spannable.
            if (field != value) {
                field = value
                updateText()
            }
        }

    /**
     * The default true matches the XML fallback in init, so leaving the attribute unset keeps
     * own-signature coloring.
     */
    var isMySignature: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateTextColor()
            }
        }


    init {
        includeFontPadding = false
        paint.letterSpacing = -0.05f
        // The try/finally makes sure the typed array is recycled even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.AttachmentSignatureBadgeView, defStyleAttr, 0).apply {
            try {
                isMySignature = getBoolean(R.styleable.AttachmentSignatureBadgeView_isMySignature, true)
                // Falls back to the XS font size with scaling turned off when the size attribute
                // is absent.
                textSize = getDimensionPixelSize(
                    R.styleable.AttachmentSignatureBadgeView_size,
                    FontSize.XS.getScaleOffDimenPx(context)
                ).toFloat()
            } finally {
                recycle()
            }
        }
        // Both calls are needed because the setters skip equal values. With isMySignature read as
        // true, or a count of 0, neither setter would update anything.
        updateTextColor()
        updateText()
    }

    private fun updateText() {
        val iconText = SbisSpannableStringBuilder(icon.symbol)
        iconText.setSpan(
            CustomTypefaceSpan(icon.getTypeface(context)), 0, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Counts 0 and 1 show only the icon. For example, 3 shows the icon followed by a
        // superscript "3".
        if (signatureCount >= 2) {
            iconText.append(signatureCount.toString())
            // The span starts at offset 1, treating the icon symbol as the first character, so
            // everything after it, the digits, is raised and shrunk.
            iconText.setSpan(SuperscriptSpan(), 1, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            iconText.setSpan(AbsoluteSizeSpan(countTextSize), 1, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text = iconText
    }

    private fun updateTextColor() {
        // true maps to SECONDARY and false to PRIMARY.
        setTextColor(
            if (isMySignature) StyleColor.SECONDARY.getIconColor(context)
            else StyleColor.PRIMARY.getIconColor(context)
        )
    }
}
