package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * Задает цвет для указанного текста.
 *
 * @param view объект [TextView] на который будет наклыдываться метод.
 * @param target текст цвет для которого будет изменен.
 * @param color цвет текста.
 */
@BindingAdapter("substring", "substringColorResId")
fun substring(view: TextView, target: String, @ColorInt color: Int) {
    // Only the first occurrence of target is coloured. If target is not in the text, the text is
    // left as it is.
    val start = view.text.indexOf(target)
    if (start != -1) {
        val spannable = SpannableString(view.text)
        val span = ForegroundColorSpan(color)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from taking the
        // colour.
        spannable.setSpan(span, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}
