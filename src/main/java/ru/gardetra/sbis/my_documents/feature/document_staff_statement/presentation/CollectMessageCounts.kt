package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * функция-расширение для подписки на поток счетчиков сообщений
 * @param flow поток
 * @param dispatcher диспетчер для обработки значений
 */
internal suspend fun StatementViewModel.collectMessageCounts(
    flow: Flow<Any?>,
    dispatcher: CoroutineDispatcher?
) {
    // Suspends until the flow completes; values are handled one at a time, in emission order.
    flow.collect(MessageCountCollector(dispatcher, this))
}
