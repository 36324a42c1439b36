package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * функция-расширение для подписки на поток событий заявления
 * @param flow поток
 * @param dispatcher диспетчер для обработки значений
 */
internal suspend fun StatementViewModel.collectEventProcessing(
    flow: Flow<Any?>,
    dispatcher: CoroutineDispatcher?
) {
    // Suspends until the flow completes; each event is processed before the next one is taken.
    flow.collect(EventProcessingCollector(dispatcher, this))
}
