/*
 * Keeps the state of the certificate-copying request as a ViewModel and drives the copying screen.
 * On creation it attaches a headless support fragment and resolves an undefined scenario. It then
 * either launches the prepared operation right away or subscribes to export events from the crypto
 * interactor. It always starts a second subscription that re-broadcasts some of those events.
 * Events are turned into a request list item (`copyingRequestItem`), into copying events, or into
 * a launch through the router. Results come back through `onCopyingResult`, which emits the
 * outcome, clears the request row and, after a cooldown, allows QR-scan events to start a new
 * operation.
 */
package ru.gardetra.sbis.certificate_copying.component

import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.base.CopyingResultListener
import ru.gardetra.sbis.certificate_copying.base.EventParameters
import ru.gardetra.sbis.certificate_copying.di.CopyingDiComponent
import ru.gardetra.sbis.certificate_copying.di.DaggerCopyingDiComponent
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.HasResultData
import ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.certificate_copying_decl.domain.RequestItemData
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * After any copying result, `isIdle` turns true again only after this delay, so `SCAN_QR_CODE`
 * events during the 5000 ms window are ignored.
 */
private const val IDLE_STATE_COOLDOWN_MILLIS = 5000L

/**
 * Возвращает копию данного CopyingInfo с определённым сценарием, если сценарий
 * [undefined][CopyingScenario.Undefined] и при этом есть
 * [облачная операция][CopyingInfo.hasCloudOperation].
 * Сценарий выбирается по направлению копирования.
 * Иначе возвращает данный CopyingInfo.
 */
private fun CopyingInfo.asDefined(): CopyingInfo {
    // Example: Undefined with direction IMPORT and `hasCloudOperation` = true gives
    // `OsrToAndroid`, and with EXPORT it gives `DeviceFromAndroid`. Without a cloud operation it
    // stays Undefined, and `toRequestItem` then yields no row for it.
    return when (scenario) {
        is CopyingScenario.Undefined -> {
            if (hasCloudOperation) {
                when (scenario.direction) {
                    CopyingDirection.IMPORT -> copy(scenario = CopyingScenario.OsrToAndroid)
                    CopyingDirection.EXPORT -> copy(scenario = CopyingScenario.DeviceFromAndroid)
                }
            } else this
        }
        else -> this
    }
}

/**
 * Реализация декларации [CertificateCopyingComponent].
 * Выполняет подписку на события перемещения сертификата и хранит состояние для операций копирования.
 *
 * Необходимо получить экземпляр этого класса через конструктор. Внутри конструктора происходит
 * инициализация [CopyingSupportFragment], по жизненному циклу которого включается и отключается
 * подписка на события перемещения сертификата.
 *
 * Данная реализация основана на `ViewModel`.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_PLATFORM_TYPES")
internal class CopyingComponentImpl(
    storeOwner: ViewModelStoreOwner,
    copyingInfo: CopyingInfo?
) : ViewModel(),
    CertificateCopyingComponent,
    CopyingResultListener,
    LifecycleEventObserver {

    /**
     * Holds the info after scenario resolution in init; the argument-less `execute()` relaunches
     * it, and it stays null when none was passed.
     */
    private var copyingInfo: CopyingInfo? = copyingInfo

    /**
     * Null means no request row; it is written only through `updateRequestItem`, from
     * Main-dispatched coroutines or direct calls.
     */
    private val _requestItem = MutableStateFlow<Item<RequestItemData, out RecyclerView.ViewHolder>?>(null)

    /**
     * `replay = 1` lets a collector that subscribes late still get the last outcome; `execute`
     * clears this cache so a previous outcome isn't replayed for a new operation.
     */
    private val _copyingEvent = MutableSharedFlow<CertificateCopyingEvent>(replay = 1)

    /** @SelfDocumented */
    override val copyingRequestItem: StateFlow<Item<RequestItemData, out RecyclerView.ViewHolder>?> = _requestItem

    /** @SelfDocumented */
    override val copyingEvent: SharedFlow<CertificateCopyingEvent> = _copyingEvent

    /**
     * No replay and no buffer: an emission made while nobody collects is dropped, and otherwise
     * `emit` suspends until every collector has taken it.
     */
    private val _sharedRemoteExportEvent = MutableSharedFlow<Unit>()

    /** @SelfDocumented */
    override val remoteExportEvent: SharedFlow<Unit> = _sharedRemoteExportEvent

    /**
     * Taken from the plugin-wide holder, so all instances share one component and its scoped
     * router and interactor.
     */
    private val diComponent: CopyingDiComponent? = createDiComponent()

    /**
     * Null means unknown. It is set from the incoming info and from `updateCertificateStatus`. It
     * feeds `isOnCurrentDevice` of QR-scan operations and gates `INIT_EXPORT`.
     */
    private var hasCertificate: Boolean? = null

    // region Remote export events invoking

    /** Подписка на события перемещения сертификата. */
    private var remoteExportEventsSubscription: Subscription? = null

    /** Подписка для распространения событий перемещения сертификата через [remoteExportEvent]. */
    private var sharedRemoteExportEventsSubscription: Subscription? = null

    /** Признак отсутствия запущенной операции копирования. */
    private var isIdle = true

    // endregion

    init {
        // The fragment must be attached before any subscription, because its lifecycle later
        // enables and disables the request subscription.
        val fragmentManager = storeOwner.fragmentManager
        initSupportFragment(fragmentManager = fragmentManager)

        // Read from the raw argument before `asDefined`, which changes only the scenario.
        hasCertificate = copyingInfo?.isOnCurrentDevice

        // Resolved before the branch below and before the request row is built, so both see a
        // concrete scenario where a cloud operation exists.
        this.copyingInfo = copyingInfo?.asDefined()

        // Подписаться на события перемещения сертификата для того, чтобы принять решение
        // о том, необходимо ли показывать поле для запроса копирования сертификата.
        // Если уже была подготовлена операция, то подписываться не нужно, т.к.
        // запрос показывать нельзя в данном случае.
        when {
            this.copyingInfo == null -> listenRemoteExportEvents()
            // A prepared operation is launched immediately; `execute` sets `isIdle` to false, and
            // no request subscription is made in this case.
            this.copyingInfo!!.isOperationLaunchRequired -> execute(this.copyingInfo!!)
            else -> listenRemoteExportEvents()
        }

        // Распространить события перемещения сертификата дальше.
        shareRemoteExportEvents()

        // Runs after resolution; info that is null, Undefined, without a thumbprint or without a
        // cloud operation leaves the row empty.
        updateRequestItem(info = this.copyingInfo)
    }

    /** Cоздать компонент, который внедряет зависимости */
    private fun createDiComponent(): CopyingDiComponent? {
        // Created on first use and stored in the plugin; later instances reuse the stored
        // component.
        if (CertificateCopyingPlugin.copyingDiComponent == null) {
            CertificateCopyingPlugin.copyingDiComponent = DaggerCopyingDiComponent.factory().create()
        }
        return CertificateCopyingPlugin.copyingDiComponent
    }

    /** Инициализировать фоновый фрагмент. */
    private fun initSupportFragment(fragmentManager: FragmentManager) {
        // Reuses a fragment already registered under the tag, so repeated creation doesn't add
        // duplicates. `commit` is asynchronous, but the observer is registered at once and
        // receives the lifecycle events when the fragment reaches them.
        val supportFragment =
            (fragmentManager.findFragmentByTag(CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG) as? CopyingSupportFragment)
                ?: CopyingSupportFragment().apply {
                    fragmentManager
                        .beginTransaction()
                        .add(this, CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG)
                        .commit()
                }

        supportFragment.lifecycle.addObserver(this)
    }

    /**
     * Подписаться на события перемещения сертификата и обработать их:
     * показать запрос на выполнение операции или сообщить о её результате.
     */
    private fun listenRemoteExportEvents() {
        // Disables any earlier subscription so two callbacks don't handle the same event.
        remoteExportEventsSubscription?.disable()
        // Without a DI component the absence is reported and nothing is subscribed.
        if (diComponent == null) {
            safeNpe(CopyingDiComponent::class)
            return
        }

        // The field is assigned only when this coroutine runs; until then `onStateChanged` has no
        // subscription to toggle.
        viewModelScope.launch {
            val interactor = diComponent.interactor
            remoteExportEventsSubscription = interactor.subscribeOnCryptoMobileExportCertificateEvents(
                object : OnCryptoMobileExportCertificateEventCallback() {
                    // Each handled branch moves its work to `Dispatchers.Main` in
                    // `viewModelScope`, so flows and the row change there; unknown event names do
                    // nothing.
                    override fun onEvent(event: String, params: HashMap<String, String>) {
                        log("Вызов OnCryptoMobileExportCertificateEventCallback: event=$event\nparams=$params")

                        when (event) {
                            // Импорт сертификата в Android
                            WebEvents.PFX_IMPORTED -> viewModelScope.launch(Dispatchers.Main) {
                                updateRequestItem(null)
                                _copyingEvent.emit(CertificateCopyingEvent.Import())
                            }
                            // Экспорт с устройства в веб
                            WebEvents.PFX_EXPORTED -> viewModelScope.launch(Dispatchers.Main) {
                                updateRequestItem(null)
                                _copyingEvent.emit(CertificateCopyingEvent.Export)
                            }
                            // Перенос из веба на Android
                            WebEvents.SCAN_QR_CODE -> if (isIdle) viewModelScope.launch(Dispatchers.Main) {
                                val operationUid = params[EventParameters.OPERATION_ID.key]
                                val info = CopyingInfo(
                                    scenario = CopyingScenario.OsrToAndroid,
                                    thumbprint = params[EventParameters.THUMBPRINT.key],
                                    pfxCloudId = params[EventParameters.PFX_CLOUD_ID.key],
                                    operationId = operationUid,
                                    isOnCurrentDevice = hasCertificate,
                                    hasCloudOperation = operationUid != null
                                )
                                updateRequestItem(info = info)
                                execute(info)
                            }
                            // Перенос с Android в веб
                            WebEvents.INIT_EXPORT -> if (hasCertificate != false) viewModelScope.launch(Dispatchers.Main) {
                                val operationUid = params[EventParameters.OPERATION_ID.key]
                                val info = CopyingInfo(
                                    scenario = CopyingScenario.DeviceFromAndroid,
                                    thumbprint = params[EventParameters.THUMBPRINT.key],
                                    mobileDeviceId = params[EventParameters.MOBILE_DEVICE_ID.key],
                                    operationId = operationUid,
                                    hasCloudOperation = operationUid != null
                                )
                                updateRequestItem(info = info)
                                execute(info)
                            }
                            // Отмена операции: копирование или импорт
                            WebEvents.CANCEL_OPERATION -> viewModelScope.launch(Dispatchers.Main) {
                                updateRequestItem(null)
                                _copyingEvent.emit(CertificateCopyingEvent.OperationRejection)
                            }
                        }
                    }
                }
            ).enabled
        }
    }

    /**
     * Подписаться на события перемещения сертификата и распространить их через [remoteExportEvent].
     * Описание обработки событий приведено в [listenRemoteExportEvents].
     */
    private fun shareRemoteExportEvents() {
        // This subscription is not toggled by the fragment lifecycle and stays active until
        // `onCleared`.
        sharedRemoteExportEventsSubscription?.disable()
        if (diComponent == null) {
            safeNpe(CopyingDiComponent::class)
            return
        }

        val callback = object : OnCryptoMobileExportCertificateEventCallback() {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                log("Вызов OnCryptoMobileExportCertificateEventCallback: event=$event\nparams=$params")

                // Only these three events are re-broadcast; `PFX_EXPORTED` and `CANCEL_OPERATION`
                // are not.
                when (event) {
                    // События, о которых нужно оповестить подписчиков
                    WebEvents.PFX_IMPORTED, WebEvents.SCAN_QR_CODE, WebEvents.INIT_EXPORT
                    -> viewModelScope.launch(Dispatchers.Main) {
                        _sharedRemoteExportEvent.emit(Unit)
                    }
                }
            }
        }

        viewModelScope.launch {
            val interactor = diComponent.interactor
            sharedRemoteExportEventsSubscription = interactor
                .subscribeOnCryptoMobileExportCertificateEvents(callback)
                .enabled
        }
    }

    /** Преобразовать данные операции в элемент списка с запросом. */
    private fun CopyingInfo.toRequestItem(): Item<RequestItemData, out RecyclerView.ViewHolder>? {
        // Copied to a local value so the null check below smart-casts it.
        val thumbprint = thumbprint
        // When the location is unknown, EXPORT assumes the certificate is on this device and
        // IMPORT assumes it isn't. Example: null with IMPORT gives false, so the plain import
        // title is used.
        val isOnCurrentDeviceState = isOnCurrentDevice ?: (scenario.direction == CopyingDirection.EXPORT)

        return if (
            hasCloudOperation &&
            thumbprint != null && thumbprint.isNotBlank() &&
            (scenario is CopyingScenario.OsrToAndroid || scenario is CopyingScenario.DeviceFromAndroid)
        ) {
            when {
                // EXPORT with the certificate known to be absent matches neither branch and
                // produces no row.
                isOnCurrentDeviceState && scenario.direction == CopyingDirection.EXPORT -> RequestItemData(
                    thumbprint,
                    R.string.certcopy_export_request_title,
                    { execute(this@toRequestItem, false) },
                    { execute(this@toRequestItem, true) }
                )
                // Already imported: the first callback only hides the row and the second does
                // nothing. Otherwise they call `execute` with `isExecutionAllowed` false and true
                // respectively.
                scenario.direction == CopyingDirection.IMPORT -> RequestItemData(
                    thumbprint,
                    if (isOnCurrentDeviceState) {
                        R.string.certcopy_import_request_already_imported_title
                    } else {
                        R.string.certcopy_import_request_title
                    },
                    {
                        if (isOnCurrentDeviceState) {
                            updateRequestItem(null)
                        } else {
                            execute(this@toRequestItem, false)
                        }
                    },
                    {
                        if (!isOnCurrentDeviceState) execute(this@toRequestItem, true)
                    }
                )
                else -> null
            }
        } else {
            null
        }?.let {
            // The same `RequestItemData` is passed as both the item data and the binding argument.
            BindingItem(
                it,
                R.layout.certcopy_request_item,
                it,
                Options()
            )
        }
    }

    /** Обновить состояние поля для запроса выполнения операции. */
    private fun updateRequestItem(info: CopyingInfo?) {
        _requestItem.value = info?.toRequestItem()
    }

    override fun execute(info: CopyingInfo, isExecutionAllowed: Boolean) {
        // Clears the replay cache so a collector subscribing after this launch doesn't receive the
        // previous operation's event.
        viewModelScope.launch { _copyingEvent.resetReplayCache() }
        // Resolved again because callers of the public overload may pass an Undefined scenario.
        val definedInfo = info.asDefined()
        // Without a DI component no screen is shown, yet `isIdle` still becomes false below.
        diComponent?.router?.showCopyingScreen(definedInfo, isExecutionAllowed)
        // Blocks new QR-scan operations until `onCopyingResult` runs its cooldown.
        isIdle = false
    }

    /**
     * Both subscriptions are disabled and nulled before the coroutines are cancelled, so no
     * callback can emit into the flows afterwards.
     */
    override fun onCleared() {
        log("Вызов onCleared")
        remoteExportEventsSubscription?.disable()
        remoteExportEventsSubscription = null

        sharedRemoteExportEventsSubscription?.disable()
        sharedRemoteExportEventsSubscription = null

        viewModelScope.coroutineContext.cancelChildren()
        super.onCleared()
    }

    override fun onCopyingResult(copyingResult: CopyingResult) {
        log(copyingResult.toString())

        // Success emits Import with the thumbprint and password, or Export, then clears the row. A
        // failure carrying result data emits Import but keeps the row. A user rejection emits
        // `OperationRejection` and clears the row. Other failure causes emit nothing.
        when (copyingResult) {
            is CopyingResult.Success -> {
                viewModelScope.launch {
                    when (copyingResult.direction) {
                        CopyingDirection.IMPORT -> _copyingEvent.emit(
                            CertificateCopyingEvent.Import(
                                thumbprint = copyingResult.thumbprint,
                                password = copyingResult.password
                            )
                        )
                        CopyingDirection.EXPORT -> _copyingEvent.emit(CertificateCopyingEvent.Export)
                    }
                }
                updateRequestItem(null)
            }
            is CopyingResult.Failure -> {
                val cause = copyingResult.cause
                when {
                    cause is HasResultData -> {
                        viewModelScope.launch {
                            _copyingEvent.emit(
                                CertificateCopyingEvent.Import(
                                    thumbprint = cause.thumbprint,
                                    password = cause.password
                                )
                            )
                        }
                    }
                    cause is Cause.RejectedByUser -> {
                        viewModelScope.launch { _copyingEvent.emit(CertificateCopyingEvent.OperationRejection) }
                        updateRequestItem(null)
                    }
                }
            }
        }

        // Example: a result at time t makes QR scans accepted again from t + 5000 ms; if the scope
        // is cancelled first, `isIdle` stays false.
        viewModelScope.launch {
            delay(IDLE_STATE_COOLDOWN_MILLIS)
            isIdle = true
        }
    }

    /**
     * Only the request subscription follows the fragment: it is enabled on ON_RESUME and disabled
     * on ON_PAUSE, so request events are handled only while the fragment is resumed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> remoteExportEventsSubscription?.enable()
            Lifecycle.Event.ON_PAUSE -> remoteExportEventsSubscription?.disable()
            else -> Unit
        }
    }

    /**
     * Affects only later events and does not rebuild the current request row.
     */
    override fun updateCertificateStatus(isOnCurrentDevice: Boolean) {
        hasCertificate = isOnCurrentDevice
    }

    /**
     * Does nothing when the component was created without info.
     */
    override fun execute() {
        copyingInfo?.let { execute(info = it) }
    }

    // region Static fields definition

    companion object {
        /** Names of OnCryptoMobileExportCertificateEventCallback events. */
        object WebEvents {
            /**
             * Matched exactly against the `event` argument of the callback; a differing string
             * reaches no branch.
             */
            const val CANCEL_OPERATION = "CancelOperation"
            const val SCAN_QR_CODE = "ScanQRCode"
            const val PFX_IMPORTED = "PFXImported"
            const val PFX_EXPORTED = "PFXExported"
            const val INIT_EXPORT = "InitExport"
        }

        /**
         * Tag for searching [CopyingSupportFragment] inside [FragmentManager].
         * @see CopyingSupportFragment
         */
        private const val CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG = "CERTIFICATE_COPYING_SUPPORT_FRAGMENT_TAG"
    }

    // endregion
}
