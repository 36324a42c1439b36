@file:JvmName("ClickableLinksUtilKt")

package ru.gardetra.sbis.motivation_screens.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Добавляет текст, разделённый пробелами. Позволяет кликать и переходить по ссылкам.
 *
 * @param value добавляемый текст.
 * @param context контекст.
 * @param isValidUrl проверяет разделенные пробелами строки, по нему определяется,
 *                что слово является ссылкой.
 *
 * @see createClickableSpan
 */
@VisibleForTesting
internal fun SpannableStringBuilder.appendTextWithClickableLink(
    value: String,
    context: Context,
    isValidUrl: (String) -> Boolean
): SpannableStringBuilder {
    // Splitting on single spaces keeps the empty words produced by repeated spaces, so rejoining
    // restores the original spacing.
    val words = value.split(' ')
    words.forEachIndexed { index, word ->
        if (isValidUrl(word)) {
            append(word, createClickableSpan(word, context), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            append(word)
        }
        // A space goes only between words, never after the last one.
        if (index != words.size - 1) append(' ')
    }
    return this
}

/**
 * Создает спан для кликабельной ссылки.
 *
 * @param word слово-ссылка, которое будет открыто по клику
 * @param context контекст
 *
 * @return ClickableSpan
 */
@VisibleForTesting
internal fun createClickableSpan(word: String, context: Context): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            CommonUtils.openLink(widget.context, word)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link color comes from the context given at creation. Other drawing state from
            // super, such as the underline, is kept.
            ds.color = TextColor.LINK.getValue(context)
        }
    }
}

/**
 * Вставить текст, в котором возможны ссылки.
 *
 * Пустой текст скрывает view. Если в тексте найдены ссылки, устанавливается [CustomLinkMovementMethod].
 */
fun TextView.setTextIgnoreLinkScroll(value: String) {
    // Blank text hides the view and leaves its previous text in place.
    if (value.isBlank()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    // The mask is set before setText so links are detected while the text is set.
    autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES
    setText(value)
    val spans =
        text?.let { currentText ->
            SpannableStringBuilder(currentText)
                .getSpans(0, currentText.length, ClickableSpan::class.java)
        }
    // Detected links appear as ClickableSpan instances. When there are none, the current movement
    // method is left unchanged.
    if (!spans.isNullOrEmpty()) {
        movementMethod = CustomLinkMovementMethod.getInstance()
    }
}
