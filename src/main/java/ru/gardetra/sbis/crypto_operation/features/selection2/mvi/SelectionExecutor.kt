package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.withLag
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder

/** Исполнитель бизнес-логики экрана выбора сертификата. */
@Suppress(
    "ReplacePutWithAssignment",
    "ReplaceGetOrSet"
)
internal class SelectionExecutor(
    internal val interactor: Lazy<SelectionInteractor>,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<SelectionIntent, SelectionAction, SelectionState, SelectionMessage, SelectionLabel>(),
    BusScopeHolder<FeatureEvent> {

    /** Признак запущенной загрузки данных выбора. */
    private var isSelectionDataLoading = false

    /** Параметр запроса данных выбора, полученный при текущей загрузке. */
    private var isPendingLoadFromCache: Boolean? = null

    /**
     * The executor's own scope is also the scope for bus work.
     */
    override val coroutineScope: CoroutineScope get() = scope

    override fun executeAction(action: SelectionAction, getState: () -> SelectionState) = when (action) {
        is SelectionAction.LoadSelectionData -> onLoadSelectionData(getState)
    }

    override fun executeIntent(intent: SelectionIntent, getState: () -> SelectionState) {
        when (intent) {
            is SelectionIntent.HandleBackClick -> onBackClick(getState)
            is SelectionIntent.HandleCardOpen -> onCardOpen(intent.returnPolicy)
            is SelectionIntent.HandleCardClose -> onCardClose(getState)
            is SelectionIntent.HandleScreenChange -> onScreenChange(intent.screen)
            is SelectionIntent.HandleSelectionDataChange -> onSelectionDataChange(intent.data)
            is SelectionIntent.HandleRequestOpen -> onRequestOpen(intent.isConnected)
            is SelectionIntent.HandleRequestClose -> onRequestClose(intent.isConnected)
            is SelectionIntent.HandleRefreshRequest -> onRefreshRequest(getState)
            is SelectionIntent.HandleResetRequest -> onResetRequest()
            is SelectionIntent.HandleViewBindingLost -> onHandleViewBindingLost(getState)
        }
    }

    /** Сигнализирует о запуске корутины. */
    override fun onCoroutineStart() {
        super<BusScopeHolder>.onCoroutineStart()
        // The bus holder is notified first, then a request-opened message with the current
        // connectivity is sent. Termination does the same in reverse order.
        dispatch(SelectionMessage.RequestChanged.Opened(networkUtils.isConnected()))
    }

    /**
     * Сигнализирует о возникновении ошибки.
     *
     * @param data Данные сообщения с описанием ошибки.
     */
    override fun onCoroutineError(data: MessageData?) {
        super<BusScopeHolder>.onCoroutineError(data)
    }

    /** Сигнализирует о завершении работы корутины. */
    override fun onCoroutineTerminate() {
        dispatch(SelectionMessage.RequestChanged.Closed(networkUtils.isConnected()))
        super<BusScopeHolder>.onCoroutineTerminate()
    }

    /** Сигнализирует о превышении времени ожидания корутины. */
    override fun onCoroutineTimeout() {
        super<BusScopeHolder>.onCoroutineTimeout()
    }

    override fun postOnBus(vararg events: FeatureEvent) {
        super<BusScopeHolder>.postOnBus(*events)
    }

    // region Actions

    /**
     * Обрабатывает запрос на загрузку данных для выбора.
     *
     * @param getState Получатель текущего состояния.
     */
    private fun onLoadSelectionData(getState: () -> SelectionState) {
        // When offline, data is read from the cache instead of the network.
        loadSelectionData(
            isFromCache = !networkUtils.isConnected(),
            getState = getState
        )
    }

    // endregion Actions

    // region Intents

    /**
     * Обрабатывает запрос на переход к предыдущему экрану.
     *
     * @param getState Получатель текущего состояния.
     */
    private fun onBackClick(getState: () -> SelectionState) {
        // Back from the poa list or poa entry returns to the certificate list. Back from any other
        // screen aborts selection.
        when (getState().screen) {
            is SelectionScreen.List.Poas,
            is SelectionScreen.Enter.Poa -> onScreenChange(SelectionScreen.List.Certificates)
            else -> abort(getState)
        }
    }

    /**
     * Обрабатывает запрос на отмену работы с выбором.
     *
     * @param getState Получатель текущего состояния.
     */
    private fun onHandleViewBindingLost(getState: () -> SelectionState) {
        abort(getState)
    }

    /**
     * Обрабатывает запрос на переход к отображению отдельной карточки.
     *
     * @param returnPolicy Значение политики возврата к предыдущему экрану.
     */
    private fun onCardOpen(returnPolicy: CardReturnPolicy?) {
        dispatch(SelectionMessage.CardReturnPolicyChanged(returnPolicy))
    }

    /**
     * Обрабатывает запрос на закрытие отдельной карточки.
     *
     * @param getState Получатель текущего состояния.
     */
    private fun onCardClose(getState: () -> SelectionState) {
        // The policy is read before it is reset, so the refresh decision uses the value set when
        // the card opened.
        val returnPolicy = getState().cardReturnPolicy
        dispatch(SelectionMessage.CardReturnPolicyChanged(policy = null))

        // The when covers every CardReturnPolicy value plus null. A new enum value needs its own
        // branch here.
        when (returnPolicy) {
            CardReturnPolicy.REFRESH -> onRefreshRequest(getState)
            null -> Unit
        }
    }

    /**
     * Обрабатывает запрос на переключение экрана.
     *
     * @param screen Запрашиваемый экран.
     */
    private fun onScreenChange(screen: SelectionScreen) {
        dispatch(SelectionMessage.ScreenChanged(screen))
    }

    /**
     * Обрабатывает запрос на обновление данных выбора.
     *
     * @param data Данные выбора.
     */
    private fun onSelectionDataChange(data: SelectionData) {
        dispatch(SelectionMessage.SelectionDataChanged(data))
    }

    /**
     * Обрабатывает сигнал об открытии запроса.
     *
     * @param isConnected Подключение к сети.
     */
    private fun onRequestOpen(isConnected: Boolean) {
        dispatch(SelectionMessage.RequestChanged.Opened(isConnected))
    }

    /**
     * Обрабатывает сигнал о закрытии запроса.
     *
     * @param isConnected Подключение к сети.
     */
    private fun onRequestClose(isConnected: Boolean) {
        dispatch(SelectionMessage.RequestChanged.Closed(isConnected))
    }

    /**
     * Обрабатывает запрос на обновление списков данных.
     *
     * @param getState Получатель текущего состояния.
     */
    private fun onRefreshRequest(getState: () -> SelectionState) {
        loadSelectionData(
            isFromCache = !networkUtils.isConnected(),
            getState = getState
        )
    }

    /** Обрабатывает запрос на сброс выбора. */
    private fun onResetRequest() {
        dispatch(SelectionMessage.Reset)
    }

    // endregion Intents

    // region Results

    /**
     * Обрабатывает результат работы с экраном выбора.
     *
     * @param result Результат выбора.
     */
    private fun onResult(result: SelectionResult) {
        publish(SelectionLabel.SetResult(result))
    }

    // endregion Results

    // region Common

    /**
     * Помещает на шину объект с текстом сообщения.
     *
     * @param messageData Данные сообщения для отображения.
     */
    private fun postMessage(messageData: MessageData?) {
        // A null message posts nothing.
        messageData ?: return
        postOnBus(FeatureEvent.MessageCreated(messageData))
    }

    /**
     * Инициирует отмену работы с экраном выбора, дополняя её при необходимости публикацией на шину сигнала,
     * указывающего на отмену.
     *
     * Если выбор, по которому открывается экран, является обязательным, то сигнал публикуется. Во всех прочих случаях
     * публикация не выполняется.
     *
     * @param getState получатель актуального состояния.
     */
    private fun abort(getState: () -> SelectionState) {
        val state = getState()

        // The cancel result is always published. The bus cancel event is sent only when selection
        // is required.
        if (state.isRequired) {
            postOnBus(FeatureEvent.CancelRequested)
        }
        onResult(SelectionResult.Cancel)
    }

    /**
     * Инициирует загрузку данных выбора сертификата.
     *
     * @param isFromCache признак необходимости загрузки данных из кэша.
     * @param getState получатель актуального состояния.
     */
    private fun loadSelectionData(
        isFromCache: Boolean,
        getState: () -> SelectionState
    ) {
        // Only one load runs at a time. Later requests are merged into one pending reload, and it
        // reads from the cache only if every merged request did. Example: pending true, then a
        // network request (false), gives true and false, which is false.
        if (isSelectionDataLoading) {
            // Отложенная загрузка выполняется из кэша, только если все поступившие запросы были из кэша
            isPendingLoadFromCache = isPendingLoadFromCache?.and(isFromCache) ?: isFromCache
            log(this, "Загрузка данных выбора уже выполняется: pendingLoadFromCache=$isPendingLoadFromCache")
            return
        }
        log(this, "Начало загрузки данных выбора: isFromCache=$isFromCache")
        isSelectionDataLoading = true

        // This is sent only for the first request. Merged requests do not send it again.
        dispatch(SelectionMessage.SelectionDataLoading)

        // Set by onError and read by onTerminate of the same launch. A null value means the load
        // did not fail.
        var selectionDataIssueReason: SelectionDataIssueReason? = null

        safeLaunch(
            onError = { messageData ->
                postMessage(messageData)
                selectionDataIssueReason = SelectionDataIssueReason.Error
            },
            onTerminate = {
                val pendingLoadFromCache = isPendingLoadFromCache
                isPendingLoadFromCache = null

                val issueReason = selectionDataIssueReason
                val isSynced = getState().isSynced
                log(this, "Загрузка данных выбора завершена: reason=$issueReason, " +
                        "pendingLoadFromCache=$pendingLoadFromCache, isSynced=$isSynced")
                if (issueReason != null && pendingLoadFromCache == null) {
                    // A failure is reported only when no reload follows. If a reload is pending,
                    // it produces the final outcome instead.
                    onSelectionDataNotLoaded(issueReason)
                } else {
                    // This sends the request-closed message with the current connectivity, then
                    // notifies the bus holder.
                    onCoroutineTerminate()
                    // Loading is marked cancelled only when no reload follows and the state is not
                    // synced.
                    if (pendingLoadFromCache == null && !getState().isSynced) {
                        dispatch(SelectionMessage.SelectionDataLoadingCancelled)
                    }
                }
                isSelectionDataLoading = false
                if (pendingLoadFromCache != null) {
                    // The loading flag is cleared just before this call. Otherwise the reload
                    // would only record itself as pending again and return. Requests arriving
                    // during the reload start a fresh pending value.
                    loadSelectionData(
                        isFromCache = pendingLoadFromCache,
                        getState = getState
                    )
                }
            }
        ) {
            val selectionData = withLag { interactor.value.fetchSelectionData(isFromCache) }
            // Poas come from the state read after the fetch finishes, so poas updated during the
            // fetch are kept.
            onSelectionDataLoaded(selectionData.withPoasFrom(getState().data))
        }
    }

    /**
     * Обрабатывает успешную загрузку данных выбора.
     *
     * @param data загруженные данные.
     */
    private fun onSelectionDataLoaded(data: SelectionData) {
        log(this, "Данные выбора загружены: suitableCount=${data.suitableCertificates.size}, " +
                "notSuitableCount=${data.notSuitableCertificates.size}, petitionsCount=${data.petitions.size}")
        // If another load is already pending, the data is sent as a change rather than a final
        // load. The pending value is still set here because it is reset only in onTerminate.
        dispatch(
            if (isPendingLoadFromCache == null) SelectionMessage.SelectionDataLoaded(data)
            else SelectionMessage.SelectionDataChanged(data)
        )
    }

    /**
     * Обрабатывает неуспешную загрузку данных выбора.
     *
     * @param reason причина неуспешной загрузки.
     */
    private fun onSelectionDataNotLoaded(reason: SelectionDataIssueReason) {
        log(this, "Данные выбора не загружены: reason=$reason, isConnected=${networkUtils.isConnected()}")
        dispatch(SelectionMessage.SelectionDataIssueOccurred(reason, networkUtils.isConnected()))
    }

    // endregion Common
}
