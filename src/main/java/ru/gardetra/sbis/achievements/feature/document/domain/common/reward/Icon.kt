/*
 * Models an icon rendered as text, either a string resource resolved through a Context or a
 * literal string optionally tinted with a theme colour. Both variants are Parcelable, and their
 * fields are private, so getIcon is the only way to read them.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.global_variables.StyleColor

sealed interface Icon: Parcelable {

    /**
     * Takes a Context because resolving string resources and theme colours depends on it.
     */
    fun getIcon(context: Context): CharSequence

    @Parcelize
    data class ResIcon(@StringRes private val icon: Int): Icon {
        override fun getIcon(context: Context): String = context.getString(icon)
    }

    @Parcelize
    data class TextIcon(private val icon: String, private val customColor: StyleColor? = null): Icon {
        override fun getIcon(context: Context): CharSequence {
            // With no custom colour, the raw string is returned as is, and no span object is
            // created.
            return if (customColor != null) {
                val spannableString = SpannableString(icon)
                // The span covers the whole string, from 0 to its length; the exclusive flags keep
                // text inserted at either edge uncoloured.
                spannableString.setSpan(
                    ForegroundColorSpan(customColor.getTextColor(context)),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else {
                icon
            }
        }
    }
}
