/*
 * List item that holds the HTML file path and an optional completion callback; any two such items
 * compare as the same item.
 */
package ru.gardetra.sbis.document.card.spf.details

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class SimplePrintingForm(
    val htmlContentPath: String,
    var initialOnPageFinishedOrError: (() -> Unit)? = null
) : ComparableItem<SimplePrintingForm> {

    override fun areTheSame(otherItem: SimplePrintingForm): Boolean = true
}
