package ru.gardetra.sbis.edo.common.actions.docflow_passage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.receiveAsFlow

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.createIPassageFactory
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.regulation.generated.IRegulation

/**
 * Класс для запуска прохождения по ЭДО-документам.
 *
 * @param passageComponent        Компонент для запуска прохождения по ЭДО-документам.
 */
internal class DocflowPhaseActionExecutor(private val passageComponent: PassageComponent) : ViewModel(),
    UIHostConsumer {

    /**
     * Подписка на ивенты прохождения.
     */
    private var passageEventsSubscription: Disposable? = null

    /**
     * Задание для подписки на необходимые ивенты из UI-модуля через UI-хост.
     */
    private var uiSubscriptionsJob: Job? = null

    /**
     * Флаги наличия стартовых точек у документов,
     * для сокращения количества запросов к интерфейсу плагина регламента.
     */
    private val hasStartPassagesMap: MutableMap<UUID, Boolean> = ConcurrentHashMap()

    /**
     * Событие, которое эмитится в случае, когда
     * на момент эмита события еще не был инициализирован [UIHost].
     */
    private val startExecutePassageEvent = Channel<StartExecutePassageEvent>(Channel.BUFFERED)

    /**
     * Событие, которое эмитится перед стартом прохождения документа.
     */
    private val _onStartPassageExecuteEvent = MutableSharedFlow<OnStartPassageExecuteEvent>()
    /**
     * None of these shared flows replays, so a subscriber sees only events emitted after it
     * subscribes.
     */
    val onStartPassageExecuteEvent: Flow<OnStartPassageExecuteEvent> get() = _onStartPassageExecuteEvent

    /**
     * Событие, которое эмитится перед стартом восстановления документа из корзины.
     */
    private val _onStartRestoreEvent = MutableSharedFlow<OnStartRestoreEvent>()
    val onStartRestoreEvent: Flow<OnStartRestoreEvent> get() = _onStartRestoreEvent

    /**
     * События прохождения, которые генерятся отчетом о прохождении.
     */
    private val _passageEvents = MutableSharedFlow<PassageEvent>()
    /** @SelfDocumented */
    val passageEvents: Flow<PassageEvent> get() = _passageEvents

    /**
     * Событие, которое эмитится после попытки восстановления документа из корзины.
     */
    private val _restoreCompleteEvent = MutableSharedFlow<RestoreCompleteEvent>()
    val restoreCompleteEvent: Flow<RestoreCompleteEvent> get() = _restoreCompleteEvent

    /**
     * Событие, которое эмитится в случае ошибки восстановления документа.
     */
    private val showNotificationEventChannel = Channel<ShowPopupNotificationEvent>(Channel.BUFFERED)

    /**
     * Свойство [UIHost], прибиндив которое
     * [DocflowPhaseActionExecutor] сможет подписаться на необходимые для прохождения события.
     */
    override val uiHostProp = UIHostProp { uiHost -> bindUIHost(uiHost) }

    /**
     * Events are relayed for the whole life of the ViewModel; the subscription is disposed in
     * onCleared.
     */
    init {
        viewModelScope.launch {
            passageEventsSubscription = subscribeToPassageEvents()
        }
    }

    /**
     * Stop the UI collectors and the passage relay before the ViewModel is torn down.
     */
    override fun onCleared() {
        uiSubscriptionsJob?.cancel()
        passageEventsSubscription?.dispose()
        super.onCleared()
    }

    /**
     * Метод привязки [UIHost].
     *
     * @param uiHost [UIHost], с которым связан запуск прохождения.
     */
    private fun bindUIHost(uiHost: UIHost) {
        // Only the host currently held in uiHost is bound; a call with any other host is ignored.
        if (uiHost !== this.uiHost) {
            return
        }
        // Cancel the previous collectors so a rebind never leaves two sets draining the same
        // channels.
        uiSubscriptionsJob?.cancel()
        uiSubscriptionsJob = uiHost.coroutineScope.launch {
            // collectLatest drops the collectors of the previous view when a new view lifecycle
            // owner appears. A null owner means there is no view, so nothing collects and events
            // stay buffered.
            uiHost.fragment.viewLifecycleOwnerLiveData.asFlow().collectLatest {
                // Collectors run while the view is at least CREATED. They are cancelled when it is
                // destroyed and restart with the next view.
                it?.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscribeToStartExecutePassageEvent(uiHost, this)
                    subscribeToShowPopupNotificationEvents(uiHost, this)
                }
            }
        }
    }

    /**
     * Метод запуска прохождения.
     *
     * @param context       Контекст для запуска прохождения.
     * @param executionData Данные для запуска прохождения.
     * @param isSync        Флаг, который определяет момент возврата результата:
     * - true - результат возвращается при получении
     * отчета о прохождении в регламенте;
     * - false - результат возвращается не ожидая
     * получения отчета о прохождении в регламенте, а сразу после
     * попытки запуска прохождения.
     */
    private suspend fun executePassage(
        context: ExecutePassageContext,
        executionData: PassageExecutionData,
        isSync: Boolean
    ): Boolean {
        logSinglePassage("DocflowPhaseActionExecutor executePassage isSync - $isSync")
        val uuid = executionData.docId
        // The start-passage check applies only to drafts when executeOnlyStartPassage is set. A
        // draft with no start passages is reported as success without starting anything.
        if (context.executeOnlyStartPassage && executionData.docState == DocState.DRAFT) {
            val hasStartPassages = withContext(Dispatchers.IO) {
                // The answer is cached per document for the life of this ViewModel, so the
                // regulation interface is queried at most once per UUID. A missing regulationId is
                // cached as true, so the passage still starts.
                hasStartPassagesMap.getOrPut(uuid) {
                    val regulationId = executionData.regulationId ?: return@getOrPut true
                    IRegulation.instance().getStartPassages(regulationId).isNotEmpty()
                }
            }
            if (!hasStartPassages) {
                return true
            }
        }
        // In async mode the result is true as soon as the start is dispatched, whatever the
        // passage outcome.
        if (!isSync) {
            startExecution(executionData, context)
            return true
        }
        // Collect before starting, because _passageEvents keeps no replay: a report emitted before
        // collection begins would be lost. Only the report for this document ends the wait;
        // reports for other documents are skipped. If no matching report ever arrives, this
        // suspends until the caller's scope is cancelled.
        val event = _passageEvents.onSubscription {
            startExecution(executionData, context)
        }.first { it.documentIds.id == uuid }
        // Failed and Cancelled both count as failure.
        return when (event) {
            is PassageEvent.Success -> true
            is PassageEvent.Failed,
            is PassageEvent.Cancelled -> false
        }
    }

    /**
     * Запустить процесс прохождения по идентификатору документа.
     *
     * @param context        Контекст запуска прохождения.
     * @param executionData  Данные документа для запуска прохождения.
     */
    fun executePassageAsync(context: ExecutePassageContext, executionData: PassageExecutionData) {
        viewModelScope.launchMainNow {
            executePassage(context, executionData, isSync = false)
        }
    }

    /**
     * Запустить процесс прохождения по идентификатору документа асинхронно и дождаться его окончания.
     * Возвращает true в случае упешного завершения и false - в случае нет.
     *
     * @param context        Контекст запуска прохождения.
     * @param executionData  Данные документа для запуска прохождения.
     */
    suspend fun executePassageSync(context: ExecutePassageContext, executionData: PassageExecutionData): Boolean {
        return executePassage(context, executionData, isSync = true)
    }

    /**
     * Метод запуска прохождения.
     *
     * @param data    Данные для запуска прохождения.
     * @param context Контекст для запуска прохождения.
     */
    private fun startExecution(data: PassageExecutionData, context: ExecutePassageContext) {
        logSinglePassage("DocflowPhaseActionExecutor executePassage-startExecution")
        val configFactory = context.docflowApiContainer.createIPassageFactory()
        val configIds = data.toPassageDocumentIds()
        val dataProvider = PassageDataProvider.CustomizableDefault(context.isCanAttachFiles)
        val attachmentAllowedActions = context.attachmentAllowedActions
        val autoSelectPassage = context.autoSelectablePassage
        val config = PassageConfig(
            object : PassageDI { override fun iPassage() = lazy { configFactory.createController() } },
            configIds,
            dataProvider,
            attachmentAllowedActions,
            data,
            autoSelectPassage,
        )

        val event = StartExecutePassageEvent(data, config)
        // With no bound host, the event waits in the buffered channel until
        // subscribeToStartExecutePassageEvent collects it. The channel hands each event to a
        // single collector once. send suspends when the buffer is full.
        uiHost?.let { onStartExecutePassageEvent(it, event) }
            ?: viewModelScope.launchMainNow {
                startExecutePassageEvent.send(event)
            }
    }

    /**
     * Метод вызывается, когда получено событие о запуске
     * процесса выполнения прохождения из вне.
     *
     * @param uiHost [UIHost], с которым связан запуск прохождения.
     * @param event  Событие о запуске процесса выполнения прохождения.
     */
    private fun onStartExecutePassageEvent(uiHost: UIHost, event: StartExecutePassageEvent) {
        logSinglePassage("DocflowPhaseActionExecutor onStartExecutePassageEvent")
        // emit suspends, so it runs in its own coroutine. With no subscribers the event is
        // dropped.
        viewModelScope.launch {
            _onStartPassageExecuteEvent.emit(OnStartPassageExecuteEvent(event.executionData))
        }
        val docType = event.executionData.docType
        // The first interceptor that lists this document type decides. If none matches, the
        // passage starts directly.
        val interceptor: DocPassageStartInterceptor? = EdoDocPhaseActionPlugin.startInterceptors
            .firstOrNull { it.supportedDocTypes.contains(docType) }

        val coroutineScope = uiHost.coroutineScope
        coroutineScope.launch {
            val start = interceptor?.run {
                when (val result = intercept(uiHost, event.executionData)) {
                    is DocPassageStartInterceptor.Result.Stop -> {
                        // Stop is reported as Cancelled for these ids, so a waiting
                        // executePassageSync returns false instead of hanging.
                        viewModelScope.launch { _passageEvents.emit(PassageEvent.Cancelled(event.passageConfig.ids as PassageDocumentIds)) }
                        false
                    }
                    is DocPassageStartInterceptor.Result.Start -> true
                }
            } ?: true
            if (start) {
                passageComponent.start(uiHost.fragmentManager, event.passageConfig)
            }
        }
    }

    /**
     * Метод вызывается для подписки на ивенты прохождения.
     *
     * @return Подписку на ивенты прохождения.
     */
    private fun subscribeToPassageEvents(): Disposable {
        // retry() resubscribes after every upstream error, so the relay keeps running and the
        // empty error handler is not relied on. Events are re-emitted on the main thread into
        // _passageEvents.
        return passageComponent.events
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event -> viewModelScope.launch { _passageEvents.emit(event) } },
                        { }
                )
    }

    /**
     * Метод вызывается для подписки на событие показа уведомления.
     *
     * @param uiHost         [UIHost], в котором показывается уведомление.
     * @param coroutineScope [CoroutineScope] с привязкой к жизненному циклу View, в которой точно есть [UIHost].
     */
    private fun subscribeToShowPopupNotificationEvents(
        uiHost: UIHost,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            showNotificationEventChannel
                .receiveAsFlow()
                .collect { uiHost.showNotification(it) }
        }
    }

    /**
     * Метод вызывается для подписки на событие запуска выполнения
     * прохождения извне.
     *
     * @param uiHost         [UIHost], с которым связан запуск прохождения.
     * @param coroutineScope [CoroutineScope] с привязкой к жизненному циклу View, в которой точно есть [UIHost].
     */
    private fun subscribeToStartExecutePassageEvent(
        uiHost: UIHost,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            startExecutePassageEvent
                .receiveAsFlow()
                .collect { onStartExecutePassageEvent(uiHost, it) }
        }
    }

    /**
     * Восстановить документ из корзины и опубликовать событие об окончании попытки восстановления.
     *
     * @param context Контекст для восстановления документа из корзины.
     * @param rpDoc   Документ в правилах регистрации.
     */
    fun restoreDocument(context: RestoreContext, rpDoc: RpDocument) {
        viewModelScope.launch {
            _onStartRestoreEvent.emit(OnStartRestoreEvent(rpDoc.doc))
        }
        // The restore call runs on the IO dispatcher. Any Exception becomes an error notification:
        // a DocflowException shows its user message, anything else shows the generic unknown-error
        // string.
        viewModelScope.launch(Dispatchers.IO) {
            val mobileDocflow = context.docflowApiContainer.docflowApi.getMobileDocflow()
            try {
                mobileDocflow.restoreDocument(rpDoc.doc.uuid, rpDoc.doc.extId)
            } catch (e: Exception) {
                val notification = ShowPopupNotificationEvent(
                    if (e is DocflowException) PlatformSbisString.Value(e.errorUserMessage)
                    else PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error),
                    style = SbisPopupNotificationStyle.ERROR
                )
                // The notification goes through the buffered channel, so it is shown once a host
                // is collecting, even if none is bound yet.
                viewModelScope.launch { showNotificationEventChannel.send(notification) }
            }
            // The completion event is emitted after both success and failure.
            viewModelScope.launch { _restoreCompleteEvent.emit(RestoreCompleteEvent(rpDoc.doc)) }
        }
    }

}
