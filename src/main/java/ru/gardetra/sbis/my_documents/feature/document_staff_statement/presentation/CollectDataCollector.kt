/*
 * Feeds each value emitted by a flow into the holder as its organization list, switching to the
 * given dispatcher first when there is one. The cast only checks that the value is a List, because
 * element types are erased at runtime.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder

/**
 * Реализация [FlowCollector], передающая полученный список организаций в [BaseDocumentHolder],
 * при заданном [dispatcher] - в его контексте.
 */
internal class CollectDataCollector(
    private val dispatcher: CoroutineDispatcher?,
    private val holder: BaseDocumentHolder,
) : FlowCollector<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(organizations: Any) {
        // With a null dispatcher, the holder is updated directly in the collecting coroutine's own
        // context.
        dispatcher?.let {
            withContext(it) {
                holder.setOrganizations(organizations as List<Nothing>)
            }
        } ?: holder.setOrganizations(organizations as List<Nothing>)
    }
}
