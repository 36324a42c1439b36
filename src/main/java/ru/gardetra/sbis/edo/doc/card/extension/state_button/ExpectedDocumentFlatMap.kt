package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Оставить только информацию о документе из события, которое соответствует искомому документу.
 * @param documentIdProvider функция получения идентификатора документа из события
 * @param expectedDocumentId идентификатор искомого документа
 */
internal suspend fun <T : Any> FlowCollector<T>.emitExpectedDocuments(
    flow: Flow<T>,
    documentIdProvider: (T) -> UUID?,
    expectedDocumentId: UUID
) {
    // Suspends until the source flow completes. Events whose document id is null or differs are
    // dropped.
    emitAll(ExpectedDocumentFilter(flow, documentIdProvider, expectedDocumentId))
}
