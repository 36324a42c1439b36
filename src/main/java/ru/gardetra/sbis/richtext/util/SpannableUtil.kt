package ru.gardetra.sbis.richtext.util

import android.text.Spannable
import android.text.Spanned
import ru.gardetra.sbis.richtext.span.view.ContentAttributesVM
import ru.gardetra.sbis.richtext.span.view.RichViewSpan
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import androidx.core.util.Consumer

/**
 * Операции над богатым текстом с встроенными вью.
 */
object SpannableUtil {

    /** Все изображения текста [text], включая вложенное содержимое, в порядке следования. */
    @JvmStatic
    fun getAllImageAttributes(text: CharSequence?): List<ImageAttributesVM> {
        val result = mutableListOf<ImageAttributesVM>()
        if (text is Spannable) {
            forEachContent(text) { content ->
                viewSpans(content).mapNotNullTo(result) { it.vm as? ImageAttributesVM }
            }
        }
        return result
    }

    /** Текст [text] не содержит ни видимых символов, ни встроенных вью. */
    @JvmStatic
    fun isEmptySpannable(text: Spanned?): Boolean =
        text == null || (text.isBlank() && viewSpans(text).isEmpty())

    /** Передать [consumer] текст [spannable] и содержимое всех его встроенных вью. */
    @JvmStatic
    fun forEachContent(spannable: Spannable, consumer: Consumer<Spannable>) {
        consumer.accept(spannable)
        viewSpans(spannable).forEach { span ->
            val vm = span.vm as? ContentAttributesVM ?: return@forEach
            for (index in 0 until vm.size()) {
                forEachContent(vm.getContent(index), consumer)
            }
        }
    }

    private fun viewSpans(text: Spanned): List<RichViewSpan> =
        text.getSpans(0, text.length, RichViewSpan::class.java).sortedBy(text::getSpanStart)
}
