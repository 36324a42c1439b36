@file:JvmName("DocCardStateOwnerKt")

package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState.Content

/**
 * Reads a snapshot only; later state changes are not followed.
 */
fun <Doc> DocCardStateOwner<Doc>.getContentStateOrNull(): Content<Doc>? {
    return state.getContentStateOrNull()
}

fun <Doc> DocCardStateOwner<Doc>.docFlow(): Flow<Doc?> =
    state.docFlow()
