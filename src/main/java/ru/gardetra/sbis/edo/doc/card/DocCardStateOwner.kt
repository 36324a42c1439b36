package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Контракт на владельца [DocCardScreenState]
 */
internal interface DocCardStateOwner<out Doc : Any> {
    /**
     * Null means there is no state yet. Until a Content arrives, docFlow emits nothing and
     * getContentStateOrNull returns null.
     */
    val state: StateFlow<DocCardScreenState<Doc>?>
}

/** Поток документа из состояния [DocCardStateOwner.state]. */
internal fun <Doc : Any> DocCardStateOwner<Doc>.docFlow(): Flow<Doc> =
    state.docFlow()

/** Текущее состояние с контентом из [DocCardStateOwner.state] или null. */
internal fun <Doc : Any> DocCardStateOwner<Doc>.getContentStateOrNull(): DocCardScreenState.Content<Doc>? =
    state.getContentStateOrNull()
