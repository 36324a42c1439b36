package ru.gardetra.sbis.common_work.datasource

import android.content.Context

import androidx.annotation.WorkerThread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Универсальный use case для чтения данных для карточки.
 *
 * @property docId идентификатор данных
 * @property dataService сервис для работы с данными
 * @property setIsReadAction функция которая помечает полученные данные как прочтенные
 * @property subscribe подписка на события получения сигнала об обновлении данных
 * @property isRead лямбда для получения состояния прочтения
 * @property syncAction лямбда для синхронизации данных
 * @property loadAction лямбда для получения данных
 * @property statusToCommonStatusCode лямбда для получения CommonStatusCode.
 * На вход принимает STATUS из [CommonUpdateEvent], на выход требует [CommonStatusCode], который используется для обработки приходящего статуса
 * @property stubViewFactory фабрика заглушек, принимающая [CommonStatusCode]
 * @property _state state карточки с состояниями
 * @property job задача обновления данных по сигналу
 *
 * @param service сервис для работы с данными
 * @param docId идентификатор данных
 * @param isRead лямбда для получения состояния прочтения
 * @param syncAction лямбда для синхронизации данных
 * @param loadAction лямбда для получения данных
 * @param setIsReadAction лямбда помечающая полученные данные прочтенными
 * @param subscribe подписка на события получения сигнала об обновлении данных
 * @param statusToCommonStatusCode лямбда для получения CommonStatusCode.
 * На вход принимает STATUS из [CommonUpdateEvent], на выход требует [CommonStatusCode], который используется для обработки приходящего статуса
 * @param stubViewFactory default-значение это стандартная реализация заглушек, принимающая [CommonStatusCode]
 */
@Suppress("MemberVisibilityCanBePrivate")
class CommonCardReadUseCase<Id : Any, S, T, STATUS, U : CommonUpdateEvent<Id, T, STATUS>>
@WorkerThread
constructor(
    service: Lazy<S>,
    private val docId: Id,
    private val isRead: S.(T) -> Boolean,
    private val syncAction: S.(Id) -> Unit,
    private val loadAction: S.(Id) -> T,
    private val setIsReadAction: S.(Id, Boolean) -> Unit,
    private val subscribe: S.(Id, (U) -> Unit) -> Subscription,
    private val statusToCommonStatusCode: STATUS.() -> CommonStatusCode,
    private val stubViewFactory: (CommonStatusCode) -> (Context) -> StubViewContent = DefaultStubViewFactory(),
) : DocCardReadUseCase<T> {

    /**
     * Cancelling the scope stops pending update and mark-as-read coroutines; events arriving
     * afterwards launch nothing on the cancelled scope.
     */
    override fun close() {
        datasourceLogger.d("close")
        coroutineScope.cancel()
        subscription?.disable()
        subscription = null
    }

    init {
        datasourceLogger.d("init. id = $docId")
    }

    private val dataService by service
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state: MutableStateFlow<State<T>> = MutableStateFlow(State.Loading())
    private var job: Job? = null
    /**
     * Subscribing here forces the lazy service on the constructing thread. If subscribe throws,
     * this stays null, no update events arrive, and only read() fills the state. coroutineScope
     * and _state are declared above because a callback may use them.
     */
    private var subscription: Subscription? = runCatching {
        dataService.subscribe(docId, ::processUpdateEvent)
    }.getOrNull()

    override val state: StateFlow<State<T>>
        get() = _state

    override suspend fun read(isNeedSync: Boolean) {
        datasourceLogger.d("read, isNeedSync - $isNeedSync")
        // Loading is published first, so a repeated read replaces the previous Success or Failure.
        setState(State.Loading())
        val result = runCatching { dataService.loadAction(docId) }
        datasourceLogger.d("read result = $result")
        with(result) {
            when {
                isSuccess -> {
                    getOrNull()?.let { fieldwork ->
                        markAsReadIfNeeded(fieldwork)
                        _state.value = State.Success(fieldwork)
                    } ?: run {
                        if (isNeedSync) dataService.syncAction(docId)
                    }
                }
                isFailure -> {
                    val error = exceptionOrNull()
                    datasourceLogger.w(
                        error,
                        "Failure during load document ${if (error is SbisException) error.errorMessage else error?.message}"
                    )
                    // Any load exception maps to the generic error stub with no reaction, whatever
                    // its cause.
                    setState(
                        State.Failure(
                            { _: Context -> StubViewCase.SBIS_ERROR.getContent() },
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Synchronized makes cancelling and replacing job atomic, so only the newest event's coroutine
     * can still publish; an older one still running is cancelled.
     */
    @Synchronized
    private fun processUpdateEvent(event: U) {
        job?.cancel()
        job = coroutineScope.launch {
            datasourceLogger.d("processUpdateEvent = $event")
            val data = event.data
            val statusCode = event.resultCode.statusToCommonStatusCode()
            if (statusCode == CommonStatusCode.SUCCESS) {
                if (data != null) {
                    markAsReadIfNeeded(data)
                    _state.value = State.Success(data)
                } else {
                    datasourceLogger.w("FieldWorkCard receives refresh with SUCCESS but without fieldwork")
                }
            } else {
                val stubContentFactory = stubViewFactory(statusCode)
                // Without a connection, no reload reaction is offered, only the stub.
                val reload = if (statusCode != CommonStatusCode.NO_CONNECTION)
                    FailureReaction.Stub(stubContentFactory)
                else
                    null
                datasourceLogger.w("Exception. Во время синхронизации карточки пришла ошибка. statusCode = ${event.resultCode}")
                _state.value = State.Failure(stubContentFactory, reload)
            }
        }
    }

    private fun setState(state: State<T>) {
        datasourceLogger.d("state = $state")
        _state.value = state
    }

    /**
     * Runs in the background so publishing the state does not wait for the read check.
     * setIsReadAction is called only when isRead returns false.
     */
    private fun markAsReadIfNeeded(document: T) {
        coroutineScope.launch(Dispatchers.IO) {
            if (dataService.isRead(document).not()) {
                dataService.setIsReadAction(docId, true)
            }
        }
    }
}
