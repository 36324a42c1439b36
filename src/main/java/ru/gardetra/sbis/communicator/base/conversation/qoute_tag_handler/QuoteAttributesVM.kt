/*
 * Shows a conversation quote as a separate view inside rich text. A tag handler stores the quote's
 * formatted text in this view model, the factory builds a QuoteViewLayout wrapped in a
 * QuoteViewHolder, and bind passes the stored text to that layout. setContent must be called
 * before getContent or bind, because the text field starts uninitialised.
 */
package ru.gardetra.sbis.communicator.base.conversation.qoute_tag_handler

import android.text.Spannable

import ru.gardetra.sbis.richtext.span.view.ContentAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.richtext.view.RichViewParent

/**
 * View-модель для данных цитаты переписки.
 *
 * @property content текст, приходящий для форматирования
 *
 * @see QuoteTagHandler
 *
 */
internal class QuoteAttributesVM(tag: String) : ContentAttributesVM(tag) {

    private lateinit var content: Spannable

    override fun getContent(flags: Int): Spannable = content

    /** См. [content]. */
    fun setContent(value: Spannable) {
        content = value
    }

    /**
     * Each holder gets a new layout built from the parent's context and view factory, as wide as
     * the parent and as tall as its content.
     */
    override fun createViewHolderFactory(): RichViewLayout.ViewHolderFactory =
        RichViewLayout.ViewHolderFactory { parent ->
            val quoteViewLayout =
                QuoteViewLayout(
                    parent.context,
                    parent.richViewFactory
                ).apply {
                    layoutParams = RichViewLayout.LayoutParams(
                        RichViewLayout.LayoutParams.MATCH_PARENT,
                        RichViewLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            QuoteViewHolder(quoteViewLayout)
        }

    override fun size(): Int = 0

    /**
     * ViewHolder цитаты переписки.
     *
     * @property quoteViewLayout вью цитаты переписки.
     */
    internal class QuoteViewHolder(
        val quoteViewLayout: QuoteViewLayout
    ) : RichViewLayout.ViewHolder<QuoteAttributesVM>(quoteViewLayout) {

        /**
         * The layout's recycle runs after the base recycling step, so both happen each time the
         * holder is recycled.
         */
        override fun onRecycle() {
            super.onRecycle()
            quoteViewLayout.recycle()
        }

        override fun bind(vm: QuoteAttributesVM) {
            quoteViewLayout.setContent(vm.content)
        }
    }
}
