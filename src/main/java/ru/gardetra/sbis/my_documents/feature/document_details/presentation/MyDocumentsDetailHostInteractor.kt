package ru.gardetra.sbis.my_documents.feature.document_details.presentation

import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.application.generated.ApplicationType
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.di.HostScope
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ApplicationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument

/**
 * Интерактор детальной карточки документа.
 *
 * @param repository репозиторий детальной карточки.
 */
@HostScope
class MyDocumentsDetailHostInteractor @Inject constructor(
    @Named(" HOST_WRAPPER") private val repository: MyDocumentsDetailBaseWrapper
) {

    /** Поток событий для оповещения об обновленных данных в кеше репозитория. */
    private val dataRefreshedEvent: MutableSharedFlow<MyDocumentsDetailDocument> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /** Поток пользовательских ошибок. */
    private val _errorEvent: MutableSharedFlow<Throwable> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Экспорт потока ошибки. */
    val errorEvent: SharedFlow<Throwable> = _errorEvent.asSharedFlow()

    /**
     * Создание колбека для реагирования на событие обновления данных репозитория.
     *
     * @param scope область видимости, в которой будет происходить работа.
     * @param filter фильтр, по которому происходит чтение данных из кеша.
     */
    private fun createDataRefreshCallback(
        scope: CoroutineScope,
        filter: MyDocumentsDetailFilter
    ): (Map<String, String>) -> Unit = {
        scope.launch(context = Dispatchers.IO) {
            // The map passed to the callback is ignored. Each refresh notification re-reads the
            // cache with the filter given to read.
            val documentFromCache = repository.readFromCache(filter)
            // With DROP_OLDEST and one extra slot, emit never suspends. The latest document stays
            // in the replay cache for a collector that subscribes later.
            dataRefreshedEvent.emit(value = documentFromCache)
        }
    }

    /** Создание колбека для реагирования на пользовательскую ошибку. */
    private fun createUserErrorCallback(scope: CoroutineScope): (Throwable) -> Unit = { throwable ->
        scope.launch(context = Dispatchers.IO) {
            // Never suspends; a newer error pushes out an older undelivered one, and it is lost if
            // nobody is collecting.
            _errorEvent.emit(value = throwable)
        }
    }

    /** Получение документа из кеша после его обновления. */
    private suspend fun getDocumentAfterRefresh(
        scope: CoroutineScope
    ): MyDocumentsDetailDocument = suspendCancellableCoroutine { continuation ->
        scope.launch(context = Dispatchers.IO) {
            // take(1) ends the collection after the first refreshed document; the isActive check
            // stops resume from being called on a cancelled continuation.
            dataRefreshedEvent
                .take(count = 1)
                .collect { document -> if (continuation.isActive) continuation.resume(document) }
        }
    }

    /** Определение полноты данных в заявлении для последующего принятия решения о необходимости их дозагрузки. */
    private fun isStatementDocumentLoaded(document: ApplicationDetailDocument?): Boolean =
        document != null &&
                (document.freeForm != null
                        || document.dismissal != null
                        || document.certificate != null
                        || document.doc != null
                        || document.tax != null
                        || document.personalInfo != null
                        || document.material != null
                        || document.applicationType == ApplicationType.STATIC_HEADER)

    /**
     * Делает подписку на кеш карточки, рассылает данные в потоки.
     *
     * Подписка будет жить в привязке к жизненному циклу переданной области видимости.
     */
    private fun setDataRefreshCallback(
        scope: CoroutineScope,
        filter: MyDocumentsDetailFilter
    ): Job = scope.launch(context = Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
        val subscription = repository.dataRefreshed(
            callback = createDataRefreshCallback(
                scope = scope,
                filter = filter
            )
        )
        try {
            // Keeps the job suspended until the scope is cancelled, so the subscription lives
            // exactly as long as the scope.
            awaitCancellation()
        } finally {
            // Runs on cancellation and turns the subscription off, so the callback stops launching
            // work in a finished scope.
            subscription.disable()
        }
    }

    /**
     * Делает подписку на поток пользовательских ошибок репозитория.
     *
     * Подписка будет жить в привязке к жизненному циклу переданной области видимости.
     */
    private fun setUserErrorCallback(scope: CoroutineScope): Job =
        scope.launch(context = Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            val subscription = repository.userError(callback = createUserErrorCallback(scope = scope))
            try {
                // Same lifetime rule as the refresh subscription: it lives until the scope is
                // cancelled.
                awaitCancellation()
            } finally {
                subscription.disable()
            }
        }

    /**
     * Запрос в репозиторий на чтение данных.
     *
     * Простановка [MyDocumentsDetailDocument.NO_DOCUMENT] или неполные данные заявления сигнализируют о том,
     * что данные должны быть перечитаны после обновления.
     *
     * @param scope область видимости, в которой будет происходить работа.
     * @param filter фильтр, по которому происходит чтение данных.
     *
     * @return результат чтения из репозитория либо из кеша после обновления данных.
     */
    suspend fun read(
        scope: CoroutineScope,
        filter: MyDocumentsDetailFilter
    ): MyDocumentsDetailDocument? {
        // Both subscriptions are made before the read, so they are already registered if the read
        // starts a refresh.
        dataRefreshedEvent.resetReplayCache()
        setDataRefreshCallback(scope = scope, filter = filter)
        setUserErrorCallback(scope = scope)
        val document = repository.read(filter = filter)

        // && binds tighter than ||, so this means: an incomplete statement, or NO_DOCUMENT. In
        // either case the result waits for the next refresh instead of being returned.
        return if (document is ApplicationDetailDocument
            && !isStatementDocumentLoaded(document = document)
            || document == MyDocumentsDetailDocument.NO_DOCUMENT
        ) {
            // Для дозагрузки в случае пустоты данных.
            getDocumentAfterRefresh(scope = scope)
        } else {
            // Данные есть полностью.
            document
        }
    }
}
