/*
 * Wraps one lazily created TextView as a message block: getTextView and getTextLayoutView create
 * and cache it, and setText, lineCount and getLineWidth then work on that same instance. Before
 * the view exists, lineCount and getLineWidth return 0, and setText throws in debug builds but
 * only logs in release. setQuoteClickSpan reuses an existing span's range to make quote text
 * clickable.
 */
package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickSpan
import ru.gardetra.sbis.design.cloud_view.model.QuoteCloudContent
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

internal class DefaultMessageBlockTextHolder: MessageBlockTextHolder {

    override val isSingleTextContent: Boolean = true

    override val lineCount: Int get() = textView?.lineCount ?: 0

    override fun getTextLayoutView(context: Context): View = getTextView(context)

    /**
     * Start padding is added to the rounded layout width, so paddingStart 8 and a line width of
     * 120.4 give 128.
     */
    override fun getLineWidth(line: Int): Int =
        textView?.let { it.paddingStart + it.layout.getLineWidth(line).roundToInt() } ?: 0

    override fun setText(message: Spannable?) {
        textView.apply {
            if (this == null) {
                // The message is still dropped in release builds, because the safe call below does
                // nothing on a null view.
                val illegalStateException = IllegalStateException("TextView not initialized")
                if (isDebug()) {
                    throw illegalStateException
                } else {
                    Timber.e(illegalStateException)
                }
            }
            this?.text = message
        }
    }

    override fun setQuoteClickSpan(message: Spannable, quoteContentList: List<QuoteCloudContent>) {
        val quote = quoteContentList.firstOrNull() ?: return
        // Only the first span of any type over the whole text is used as the anchor; with no
        // quotes or no spans, the message is left unchanged.
        val tagToSet: Any = message.getSpans(0, message.length, Any::class.java).takeIf { it.isNotEmpty() }?.first()
                ?: return
        message.setSpan(
                QuoteClickSpan(quote.quote.messageUuid, quote.quote.enclosingMessageUuid, quote.listener),
                message.getSpanStart(tagToSet),
                message.getSpanEnd(tagToSet),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun getTextView(context: Context): TextView = textView ?: TextView(context,
            null,
            0,
            R.style.MessagesListItem_RegularText
    ).also {
        textView = it
    }

    var textView: TextView? = null
}
