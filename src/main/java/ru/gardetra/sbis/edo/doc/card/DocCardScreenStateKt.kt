/*
 * These helpers work on the card screen state, often read from a StateFlow whose value may be
 * null. copy changes only the Content or Stub variant. docFlow follows the document of whichever
 * Content state is current. getContentStateOrNull reads the current Content state synchronously.
 */
@file:JvmName("DocCardScreenStateKt")

package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Возвращает копию состояния экрана карточки документа [DocCardScreenState], позволяя
 * произвести изменения для нужной реализации состояния
 */
internal inline fun <Doc : Any> DocCardScreenState<Doc>.copy(
    copyContent: DocCardScreenState.Content<Doc>.() -> DocCardScreenState.Content<Doc> = { this },
    copyStub: DocCardScreenState.Stub<Doc>.() -> DocCardScreenState.Stub<Doc> = { this }
): DocCardScreenState<Doc> {
    // Loading has no copy lambda and is returned unchanged; the when has no else branch, so these
    // three cases cover every variant.
    return when (this) {
        is DocCardScreenState.Loading -> this
        is DocCardScreenState.Content -> copyContent()
        is DocCardScreenState.Stub -> copyStub()
    }
}

/** Поток документа из последнего состояния с контентом; для остальных состояний поток пуст. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <Doc : Any> StateFlow<DocCardScreenState<Doc>?>.docFlow(): Flow<Doc> = transformLatest { state ->
    emitAll((state as? DocCardScreenState.Content)?.documentFlow?.filterNotNull() ?: emptyFlow())
}

/**
 * Returns null when the value is null, Loading or Stub.
 */
internal fun <Doc : Any> StateFlow<DocCardScreenState<Doc>?>.getContentStateOrNull(): DocCardScreenState.Content<Doc>? =
    value as? DocCardScreenState.Content
