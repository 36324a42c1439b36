package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * функция-расширение для подписки на поток таймлайна
 * @param flow поток
 * @param dispatcher диспетчер для обработки значений
 */
internal suspend fun StatementViewModel.collectTimelines(
    flow: Flow<Any?>,
    dispatcher: CoroutineDispatcher?
) {
    // Suspends until the flow completes; each timeline is applied fully before the next.
    flow.collect(TimelineCollector(dispatcher, this))
}
