package ru.gardetra.sbis.motivation_common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding

import ru.gardetra.sbis.motivation_common.R

fun getSpannableStringForMoneyFraction(context: Context,
                                       value: String,
                                       @StyleRes fractionPartStyle: Int,
): SpannableString {
    // Only the last point starts the styled part. At index 0 or -1 (no point) the string is
    // returned unstyled.
    val fractionPointIndex = value.lastIndexOf('.')
    return SpannableString(value).also { ss ->
        val span = TextAppearanceSpan(context, fractionPartStyle)
        if (fractionPointIndex > 0) {
            ss.setSpan(
                span,
                fractionPointIndex,
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Возвращает [SpannableString] с дробной частью из двух нулей после точки,
 * отображённой прозрачным стилем.
 */
fun CharSequence.getWithTransparentFractionalPart(context: Context): SpannableString =
    with(StringBuilder(this)) {
        // Two zeros are always appended, so the styled fraction is never empty. For example, "530"
        // becomes "530.00", with ".00" drawn transparently.
        append('.')
        repeat(2) { append('0') }
        getSpannableStringForMoneyFraction(context, toString(), R.style.MotivationUnitAppearanceTransparent)
    }

/**
 * Для корневой разметки [this] устанавливает ширину, равную [MATCH_PARENT],
 * а высоту берёт из текущих layoutParams, либо [defaultHeight], если их нет.
 * @return Ссылка на [this]
 */
fun <T : ViewBinding> T.matchParentWidth(
    defaultHeight: Int = WRAP_CONTENT
) = this.apply {
    // The params are replaced with plain ViewGroup.LayoutParams, and only the old height is
    // carried over.
    root.layoutParams =
        ViewGroup.LayoutParams(MATCH_PARENT, root.layoutParams?.height ?: defaultHeight)
}
