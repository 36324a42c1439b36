package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder

/**
 * Собирает [Flow], передавая каждое значение в [BaseDocumentHolder.setOrganizations].
 */
internal suspend inline fun Flow<Any>.collectDataFlow(
    dispatcher: CoroutineDispatcher?,
    holder: BaseDocumentHolder,
): Unit = collect(CollectDataCollector(dispatcher, holder))
