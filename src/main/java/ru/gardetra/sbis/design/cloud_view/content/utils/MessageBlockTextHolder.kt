package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.cloud_view.model.QuoteCloudContent

/**
 * Держатель текстового блока сообщения: создаёт view текста и выставляет в неё текст.
 */
interface MessageBlockTextHolder {

    /** Признак того, что текст показывается одним блоком. */
    val isSingleTextContent: Boolean

    /** Количество строк текста. */
    val lineCount: Int

    /** View, которая размещается в облаке для показа текста. */
    fun getTextLayoutView(context: Context): View

    /** Ширина строки [line] текста. */
    fun getLineWidth(line: Int): Int

    /** Установить текст сообщения. */
    fun setText(message: Spannable?)

    /** Установить в текст [message] кликабельный спан цитаты из [quoteContentList]. */
    fun setQuoteClickSpan(message: Spannable, quoteContentList: List<QuoteCloudContent>)

    /** TextView текста сообщения. */
    fun getTextView(context: Context): TextView
}
