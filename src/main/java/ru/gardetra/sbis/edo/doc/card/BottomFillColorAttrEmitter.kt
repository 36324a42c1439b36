/*
 * Relays the extension's bottom fill color attribute flow to this collector; with no extension, it
 * emits one null instead.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

private suspend fun FlowCollector<Any?>.emitBottomFillColorAttr(it: DocCardListExtension?) =
    emitAll(it?.bottomFillColorAttr ?: flowOf(null))
