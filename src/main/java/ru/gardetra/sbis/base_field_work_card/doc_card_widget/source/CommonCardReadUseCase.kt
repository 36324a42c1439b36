/*
 * Loads one document by UUID into a StateFlow of Loading, Success or Failure states and keeps it
 * current through a subscription to update events. Each operation is a lambda run with the lazily
 * resolved service as receiver, so the class is generic over service, document and status types.
 * The constructor subscribes. read publishes Loading and then loads the document. If the load
 * returns null, read starts a sync whose result arrives later through processUpdateEvent. Each
 * success also launches a background check that marks the document read, and close cancels the
 * scope and disables the subscription.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.source

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.logDocCard
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase.State
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Класс, реализующий логику чтения документа.
 *
 * @property docUuid идентификатор документа для чтения.
 * @property isRead проверка признака "прочитан" документа.
 * @property syncAction синхронизация документа
 * @property loadAction загрузка документа.
 * @property setIsReadAction пометка документа прочитанным.
 * @property subscribe подписка на обновления документа.
 * @param service сервис, предоставляющий данные документа.
 * @param statusToCommonStatusCode преобразование статуса загрузки документа в общий код.
 */
internal class CommonCardReadUseCase<S, T, STATUS, U : CommonUpdateEvent<T, STATUS>>
@WorkerThread constructor(
    service: Lazy<S>,
    private val docUuid: UUID,
    private val isRead: S.(document: T) -> Boolean,
    private val syncAction: S.(docUuid: UUID) -> Unit,
    private val loadAction: S.(uuid: UUID) -> T?,
    private val setIsReadAction: S.(uuid: UUID, isRead: Boolean) -> Unit,
    private val subscribe: S.(uuid: UUID, callback: (U) -> Unit) -> Subscription,
    private val statusToCommonStatusCode: STATUS.() -> CommonStatusCode
) : DocCardReadUseCase<T> {

    /**
     * SupervisorJob keeps one failed child, such as a throwing setIsReadAction, from cancelling
     * the scope, so later events and read-marks still launch until close cancels it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Resolved on first access, which already happens in init through subscribe, so constructing
     * the use case requires the service.
     */
    private val dataService: S by service

    /**
     * Initial Loading lets collectors show progress before the first read or update event.
     */
    private val _state = MutableStateFlow<State<T>>(State.Loading())
    override val state: StateFlow<State<T>>
        get() = _state

    private var subscription: Subscription? = null
    private var job: Job? = null

    /**
     * Пометить документ как прочитанный, если он ещё не прочитан
     */
    private fun marAsReadIfNeeded(document: T) {
        coroutineScope.launch(Dispatchers.IO) {
            // The read flag is checked on the loaded document, but the mark is written by docUuid.
            if (!isRead.invoke(dataService, document)) {
                setIsReadAction.invoke(dataService, docUuid, true)
            }
        }
    }

    /**
     * Synchronized makes the cancel-and-replace of job atomic when callbacks come from several
     * threads, so each new event cancels the previous event's coroutine before its own is
     * launched.
     */
    @Synchronized
    @Suppress("FoldInitializerAndIfToElvis")
    private fun processUpdateEvent(event: U) {
        job?.cancel()
        job = coroutineScope.launch {
            logDocCard { "processUpdateEvent $event" }
            val data = event.data
            // Stub content is built lazily because it needs a Context. DOCUMENT_DELETED maps to an
            // error image with the not-found text, and unlisted codes fall back to the generic
            // error stub.
            val noDocStubContentFactory: (Context) -> StubViewContent =
                fun(context: Context): StubViewContent = when (event.resultCode.statusToCommonStatusCode()) {
                    CommonStatusCode.NO_CONNECTION -> StubViewCase.NO_CONNECTION.content
                    CommonStatusCode.NO_PERMISSIONS -> StubViewCase.NO_PERMISSIONS.content
                    CommonStatusCode.DOCUMENT_DELETED -> ImageStubContent(
                        StubViewImageType.ERROR,
                        R.string.edodoccard_error_not_found,
                        0
                    )
                    else -> StubViewCase.SBIS_ERROR.content
                }
            when {
                event.resultCode.statusToCommonStatusCode() == CommonStatusCode.SUCCESS -> {
                    // SUCCESS without data leaves the state as it was and only logs a warning.
                    if (data != null) {
                        marAsReadIfNeeded(data)
                        _state.value = State.Success(data)
                    } else {
                        Timber.w("FieldWorkCard receives refresh with SUCCESS but without fieldwork")
                    }
                }
                else -> {
                    // NO_CONNECTION yields a Failure with the stub factory but a null reaction.
                    // Every other non-success code, including CACHED_LOCALLY, also gets a Stub
                    // reaction.
                    val reaction = when (event.resultCode.statusToCommonStatusCode()) {
                        CommonStatusCode.NO_CONNECTION -> null
                        else -> FailureReaction.Stub(noDocStubContentFactory)
                    }
                    Timber.w("Exception. Во время синхронизации карточки пришла ошибка. statusCode = ${event.resultCode}")
                    _state.value = State.Failure(noDocStubContentFactory, reaction)
                }
            }
        }
    }

    override fun close() {
        logDocCard { "close" }
        // Cancelling first stops pending event handling and read-marks. The subscription is
        // created only in init, so a closed instance receives no further updates.
        coroutineScope.cancel()
        subscription?.disable()
        subscription = null
    }

    override suspend fun read(isNeedSync: Boolean) {
        logDocCard { "read, isNeedSync - $isNeedSync" }
        _state.value = State.Loading()

        // Any exception from loadAction becomes a Failure with the generic error stub and no
        // reaction, and return leaves read at once.
        runCatching {
            loadAction.invoke(dataService, docUuid)
        }.onFailure {
            val errorMessage = if (it is SbisException) it.errorMessage else it.message
            logDocCard { "Failure during load document $errorMessage" }
            Timber.w(it)
            _state.value = State.Failure({ StubViewCase.SBIS_ERROR.content }, null)
            return
        }.onSuccess { document ->
            if (document != null) {
                marAsReadIfNeeded(document)
                _state.value = State.Success(document)
            } else {
                // A null document keeps the state at Loading. The outcome comes back through the
                // subscription as an update event.
                syncAction.invoke(dataService, docUuid)
            }
        }
    }

    init {
        logDocCard { "init" }
        // If subscribe throws, subscription stays null and no update events are ever delivered.
        subscription = kotlin.runCatching {
            subscribe.invoke(dataService, docUuid, ::processUpdateEvent)
        }.getOrNull()
    }
}
