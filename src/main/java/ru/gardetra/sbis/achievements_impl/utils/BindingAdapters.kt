/*
 * Data-binding adapters hide a view when its text is null or empty and otherwise show it.
 * textWithUnit also restyles the fractional part of a money string through
 * getSpannableStringForMoneyFraction.
 */
package ru.gardetra.sbis.achievements_impl.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView

/**
 * BindingAdapters для привязки данных
 */

@BindingAdapter("folder_title")
fun setFolderTitle(view: CurrentFolderView, title: String?) {
    // GONE, rather than INVISIBLE, means the breadcrumb takes no layout space when there is no
    // title.
    if (title.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.title = title
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("textWithUnit")
fun textWithUnit(view: TextView, text: String?) {
    if (text.isNullOrEmpty()) {
        // visible only assigns the visibility when it differs from the current value.
        view.visible(View.GONE)
    } else {
        view.visible(View.VISIBLE)
        view.text = getSpannableStringForMoneyFraction(view.context, text, R.style.AchievementsUnitAppearance)
    }
}

/**
 * The span runs from the last dot to the end of the string. For "100 000.00" the dot is at index
 * 7, so ".00" gets the style.
 */
fun getSpannableStringForMoneyFraction(context: Context, string: String, @StyleRes resId: Int): SpannableString {
    // Берем дробную часть, начиная с последнего знака "."
    val indexDotChar = string.lastIndexOf('.')
    val spannable = SpannableString(string)
    val textAppearanceSpan = TextAppearanceSpan(context, resId)
    // Добавляем в SpannableString только дробную часть, включая знак ".", если она есть
    if (indexDotChar > 0) {
        // The index must be above 0, so a string with no dot, or with a dot only as its first
        // character, is returned unstyled.
        spannable.setSpan(textAppearanceSpan, indexDotChar, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
