/*
 * Builds a comparator that places list extensions in ascending orderInList order.
 */
package ru.gardetra.sbis.edo.doc.card

import java.util.Comparator

import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

private fun <T : DocCardListExtension> compareSectionsByOrder(): Comparator<DocCardListExtension> =
    compareBy { it.orderInList }
