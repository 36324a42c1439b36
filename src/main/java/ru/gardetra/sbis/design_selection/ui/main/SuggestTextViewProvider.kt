/*
 * Builds the view shown inside an info box for a first-use suggestion. Each text part becomes a
 * spannable, styled when it has a style, a font or an icon. The parts are joined in order into one
 * SbisTextView with a fixed size and the default text colour. Parcelize generates the parcel
 * writing for the suggestion field, and describeContents reports no special contents.
 */
package ru.gardetra.sbis.design_selection.ui.main

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestion
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestionTextPart
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProvider
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProviderHost
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

@Parcelize
private class SuggestTextViewProvider(private val suggestion: FirstUseSuggestion) : InfoBoxCustomViewProvider,
    Parcelable {

    /**
     * Turns one text part into a spannable of its resolved string; a part with no style, font or
     * icon comes back as plain text with no span.
     */
    private fun getSpan(
        textPart: FirstUseSuggestionTextPart,
        context: Context
    ): Spannable {
        val text = textPart.text.getString(context)

        val spannableString = SpannableString(text)

        // Only font-icon strings carry an icon; for any other string this is null.
        val icon = (textPart.text as? PlatformSbisString.FontIcon)?.icon

        // A span is added when any one of style resource, font resource or icon is present; a
        // resource id of 0 counts as not set.
        if (textPart.styleRes != 0 || textPart.fontRes != 0 || icon != null) {

            val style = textPart.styleRes

            // The icon's own typeface wins over fontRes, so an icon part that also sets fontRes
            // still uses the icon's typeface.
            val typeface = icon?.getTypeface(context) ?: TypefaceManager.getFont(
                context,
                textPart.fontRes
            )


            TypefaceTextAppearanceSpan(
                context,
                style,
                typeface
            ).apply {
                // The span covers the whole part, from 0 to its length; exclusive bounds keep it
                // from spreading onto text appended next to it later.
                spannableString.setSpan(this, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }

    /**
     * Creates a fresh text view on each call using the host's context; an empty textParts list
     * gives a view with empty text.
     */
    override fun invoke(host: InfoBoxCustomViewProviderHost): View {
        val textView = SbisTextView(host.context)
        val stringBuilder = SpannableStringBuilder()

        // Parts are appended in list order and each keeps its own span, so a plain part followed
        // by a styled part renders unstyled text, then styled text.
        suggestion.textParts.forEach { textPart ->
            val span = getSpan(textPart, textView.context)

            stringBuilder.append(span)
        }

        textView.apply {
            // Size comes from FontSize.X2L in pixels, converted to a float for textSize.
            textSize = FontSize.X2L.getScaleOffDimenPx(textView.context).toFloat()
            setTextColor(TextColor.DEFAULT.getValue(textView.context))
            text = stringBuilder
        }

        return textView
    }


    override fun describeContents(): Int = 0
}
