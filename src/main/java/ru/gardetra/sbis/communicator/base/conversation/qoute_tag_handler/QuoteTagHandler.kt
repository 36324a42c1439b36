/*
 * Moves a quote tag's inner text out of the flowing text and into a QuoteAttributesVM. The start
 * tag begins capturing content only after the base setup has run. The end tag stops capturing and
 * stores the result in the current view model before the base class closes the tag.
 */
package ru.gardetra.sbis.communicator.base.conversation.qoute_tag_handler

import android.content.Context
import android.text.Editable
import android.text.Spannable

import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.handler.view.ContentViewTagHandler
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM

/**
 * TagHandler для цитат.
 * Выносит контент цитаты во вью тэга.
 **/
internal class QuoteTagHandler(context: Context) : ContentViewTagHandler(context) {

    override fun createAttributesVM(attributes: TagAttributes): BaseAttributesVM {
        return QuoteAttributesVM(attributes.tag)
    }

    override fun onEndTag(editable: Editable) {
        val content: Spannable = stopContent(editable)
        val currentAttributes = currentVM
        // If the current model is of any other type, the captured content is dropped.
        if (currentAttributes is QuoteAttributesVM) {
            currentAttributes.setContent(content)
        }
        super.onEndTag(editable)
    }

    override fun onStartTag(editable: Editable, attributes: TagAttributes) {
        super.onStartTag(editable, attributes)
        startContent(editable)
    }
}
