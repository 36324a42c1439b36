package ru.gardetra.sbis.achievements.feature.news_section.domain

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.piv_card.generated.DocumentReadCallback
import ru.gardetra.sbis.piv_card.generated.ErrorCallback
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.StubType
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * UseCase раздела новостей достижений, отвечающий за работу с контроллером.
 *
 * @param controller контроллер
 * @param mapper     маппер документа
 * @param ioDispatcher диспетчер, на котором выполняются обращения к контроллеру
 */
internal class AchievementNewsSectionReadUseCase(
    private val controller: PivCardController,
    private val mapper: DocumentMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Метод чтения документа.
     *
     * @param documentUUID UUID документа
     */
    suspend fun read(documentUUID: UUID): AchievementDocument? = withContext(ioDispatcher) {
        // A null result from the controller is returned as null without calling the mapper.
        return@withContext controller.readDocument(documentUUID, null)?.let { mapper(it) }
    }

    /**
     * Метод чтения документа через readDocumentRefresh контроллера.
     *
     * @param documentUUID UUID документа
     */
    suspend fun readFromCache(documentUUID: UUID): AchievementDocument? = withContext(ioDispatcher) {
        // As in read, a null result skips the mapper and returns null.
        return@withContext controller.readDocumentRefresh(documentUUID, null)?.let { mapper(it) }
    }

    /**
     * Метод подписки на событие ошибки.
     *
     * @param documentUUID UUID документа
     * @param onEvent Лямбда, срабатывающая при возникновении события
     */
    suspend fun subscribeToError(documentUUID: UUID, onEvent: (StubType) -> Unit): Subscription = withContext(ioDispatcher) {
        // Only the subscribe call runs on ioDispatcher; onEvent runs on whatever thread the
        // controller delivers the event on.
        return@withContext controller.error().subscribe(object : ErrorCallback() {
            override fun onEvent(
                stub: StubType,
                uuid: UUID?
            ) {
                // The error stream is shared by all documents, so events carrying any other UUID
                // are dropped and onEvent fires only for documentUUID.
                if (uuid == documentUUID) {
                    onEvent(stub)
                }
            }
        })
    }

    /**
     * Метод подписки на событие обновления документа.
     *
     * @param documentUUID UUID документа
     * @param onEvent Лямбда, срабатывающая при возникновении события
     */
    suspend fun subscribeToRefresh(documentUUID: UUID, onEvent: () -> Unit): Subscription = withContext(ioDispatcher) {
        return@withContext controller.documentRead().subscribe(object : DocumentReadCallback() {
            override fun onEvent(uuid: UUID) {
                // documentRead() reports reads of every document, so onEvent fires only when the
                // UUID matches documentUUID.
                if (uuid == documentUUID) {
                    onEvent()
                }
            }
        })
    }

}
