/*
 * Binding adapter for the text attribute that renders each TextData kind on a TextView, making
 * spanned links clickable and un-underlined.
 */
@file:JvmName("TextDataKt")

package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.e_signatures.list.presentation.mapper.URLSpanNoUnderline

/**
 * Установка данных текста [TextData] в [TextView]
 */
@BindingAdapter(value = ["text"])
internal fun setText(view: TextView, data: TextData?) {
    // A null value matches no branch and leaves the view's current text untouched.
    when (data) {
        is NoData -> {
            view.text = ""
        }
        is ResIdTextData -> {
            view.setText(data.textId)
        }
        is SpannableLinkText -> {
            val spanned = data.value

            // Spans can only be swapped on a Spannable; any other Spanned is shown as parsed.
            if (spanned is Spannable) {
                // Заменяем ссылки на ссылки без подчёркивания
                spanned.getSpans(
                    0, spanned.length, URLSpan::class.java
                ).forEach {
                    // Bounds are read before removeSpan, since a removed span no longer reports
                    // its position.
                    val spanStart = spanned.getSpanStart(it)
                    val spanEnd = spanned.getSpanEnd(it)
                    spanned.removeSpan(it)
                    spanned.setSpan(URLSpanNoUnderline(it.url), spanStart, spanEnd, 0)
                }
            }

            view.text = spanned
            // Without LinkMovementMethod, taps on the URL spans would not open their links.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
