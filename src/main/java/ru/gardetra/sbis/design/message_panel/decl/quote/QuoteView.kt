/*
 * A vertical LinearLayout holding two one-line TextViews created in code. Assigning data copies
 * the quote's title and subtitle into them.
 */
package ru.gardetra.sbis.design.message_panel.decl.quote

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Панель цитаты сообщения: заголовок и текст цитаты.
 */
class QuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).also { it.maxLines = 1 }
    private val subtitleView = TextView(context).also { it.maxLines = 1 }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }

    /**
     * Данные цитаты, null – цитата не задана.
     */
    var data: MessagePanelQuote? = null
        set(value) {
            field = value
            // A null quote sets both texts to null, which TextView shows as empty. This clears the
            // panel's text without changing its visibility.
            titleView.text = value?.title
            subtitleView.text = value?.subtitle
        }
}
