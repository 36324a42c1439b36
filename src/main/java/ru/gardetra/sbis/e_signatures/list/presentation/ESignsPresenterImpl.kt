/*
 * Presenter for the electronic-signatures screen. It merges three sources into one
 * ESignsPresenterState: the certificate list from the interactor, the unregistered-certificates
 * component and the authority-list component. It then renders that state to the attached view as
 * Loading or as a list of sections. Certificate requests are started by refresh(), by
 * database-refresh and remote-export callbacks, by copying events on the event bus and by granted
 * backup permissions. The first suitable certificate result starts the subscriptions to the other
 * two components, and those subscriptions stay active until onDestroy, which must be called to
 * release every subscription, scope and disposable container.
 */
package ru.gardetra.sbis.e_signatures.list.presentation

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractor
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.EmptyCertificatesListItemData
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper
import ru.gardetra.sbis.e_signatures.list.presentation.state.CertificateListState
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsPresenterState
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredItemListState
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsScreenConfig
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvp.presenter.PopupNotification
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

import timber.log.Timber

/**
 * @see ESignsPresenter
 */
@SuppressLint("CheckResult")
internal class ESignsPresenterImpl @Inject constructor(
    private val unregisteredCertificatesComponent: UnregisteredCertificatesComponent,
    private val toMeAuthoritiesListComponent: SignatureAuthorityListComponent,
    private val certificatesBackupComponent: CertificatesBackupComponent,
    private val certificateListInteractor: CertificateListInteractor,
    private val certificateVMMapper: CertificateVMMapper,
    private val networkUtils: NetworkUtils
) : ESignsPresenter {

    /** Вью. */
    private var view: ESignsView? = null

    /** Коробка для диспозабл с полным liveCycle. */
    private val fullLifecycleDisposable = CompositeDisposable()
    /**
     * Holds only the network-state observations made by observeConnection. The first change clears
     * this container, which ends every pending observation at once.
     */
    private val networkDisposable = CompositeDisposable()

    /** Подписка на изменения в БД сертификатов. */
    private var certificatesSubscription: Subscription? = null

    /** Подписка на события ремоут-экспорта сертификатов. */
    private var remoteExportEventsSubscription: Subscription? = null

    /** Флаг подписки на изменения состояния списка сертификатов, недоступных для подписания. */
    private var isSubscribedToUnregisteredCertificatesListState = false

    /** Флаг подписки на изменения состояния списка полномочий. */
    private var isSubscribedToAuthoritiesListState = false

    /**
     * Every coroutine collector in this class runs in this Main-dispatcher scope. Cancelling it in
     * onDestroy stops all of them together.
     */
    private val mainScope = MainScope()

    /** Фильтр для запроса списка сертификатов. */
    private val certificatesFilter = ContractorFilter()

    /** Состояние представления. */
    private var state: ESignsPresenterState = ESignsPresenterState()

    /**
     * Subscriptions start at construction, before any view is attached. Until a view is attached,
     * state is still updated but renderState does nothing, and attachView then shows the latest
     * state.
     */
    init {
        listenRemoteExportEvents()
        listenCertificatesRefreshEvents()

        mainScope.launch {
            EventBus.publicFlow
                .filterIsInstance<CertificateCopyingEvent>()
                .collectLatest {
                    // collectLatest cancels the block that is still running when a newer event
                    // arrives. This check makes a cancelled block stop before it changes state.
                    currentCoroutineContext().ensureActive()
                    state = state.copy(
                        areCertificatesRefreshing = true,
                    )

                    // With afterSync false, the result handler keeps areCertificatesRefreshing
                    // true (true && !false = true), so the refreshing indicator stays on until a
                    // sync result arrives.
                    requestCertificateList(false)
                    // Renders at once, without waiting for isDataLoaded, so the view can show the
                    // refreshing flag that was just set.
                    renderState()
                }
        }

        mainScope.launch {
            // Only a granted permission triggers a reload; a false value is ignored.
            certificatesBackupComponent.getPermissionEvent().collect { isGranted ->
               if (isGranted) {
                   state = state.copy(areCertificatesRefreshing = true)
                   requestCertificateList(false)
                   renderState()
               }
            }
        }
    }

    /**
     * Флаг, определяющий, подгружены ли даные для списка сертификатов.
     *
     * @return true - данные подгружены, иначе false.
     */
    private val isDataLoaded: Boolean
        get() =
            !state.areCertificatesRefreshing
                    && !state.areUnregisteredRefreshing
                    && !state.areAuthoritiesRefreshing

    /** @SelfDocumented */
    private fun SignatureAuthorityListState.isSyncedAtLeastOnce(): Boolean =
        (this as? SignatureAuthorityListState.Completed)?.isSyncedAtLeastOnce ?: false

    /**
     * Подписка на изменения в БД сертификатов.
     */
    private fun listenCertificatesRefreshEvents() {
        // The source emits the platform Subscription, which is kept so onDestroy can disable it.
        // Once it is received, the local list is requested one time.
        fullLifecycleDisposable.add(
            certificateListInteractor.subscribeToRefreshEvents(object : DataRefreshedContractorApiCallback() {
                override fun onEvent(eventParams: HashMap<String, String>) {
                    // This is the only call with afterSync true. It is therefore the only path
                    // that clears areCertificatesRefreshing and the only one that can start the
                    // unregistered-certificates subscription.
                    requestCertificateList(true)
                }
            })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { certificatesSubscription = it ; requestCertificateList(false) },
                    { Timber.e(it) },
                )
        )
    }

    /**
     * Подписка на события ремоут-экспорта сертификатов.
     * По событиям экспорта обновляет список сертификатов.
     */
    private fun listenRemoteExportEvents() {
        // Disables any earlier subscription before a new one is made. In this class the method is
        // called only from init, where the field is still null.
        remoteExportEventsSubscription?.disable()
        mainScope.launch {
            remoteExportEventsSubscription =
                certificateListInteractor.subscribeOnCryptoMobileExportCertificateEvents(object :
                    OnCryptoMobileExportCertificateEventCallback() {
                    override fun onEvent(stage: String, map: HashMap<String, String>) {
                        // Only these three stages reload the list; any other stage is ignored.
                        when (stage) {
                            "ScanQRCode",
                            "PFXImported",
                            "InitExport" -> {
                                // The callback relaunches on mainScope so that the request, and
                                // its view access, runs on the Main dispatcher.
                                mainScope.launch {
                                    requestCertificateList(false)
                                }
                            }
                        }
                    }
                }).apply { enable() }
        }
    }

    /** @SelfDocumented */
    override fun onAddBtnClicked() {
    }

    /**
     * Detaching does not stop any subscription. State keeps updating and is shown again on the
     * next attachView.
     */
    override fun detachView() {
        view = null
    }

    override fun attachView(view: ESignsView) {
        this.view = view
        renderState()
    }

    /**
     * After this call, the presenter cannot be reused. A disposed CompositeDisposable immediately
     * disposes anything added later, and the cancelled scope starts no new coroutines.
     */
    override fun onDestroy() {
        certificatesSubscription?.disable()
        certificatesSubscription = null
        remoteExportEventsSubscription?.disable()
        remoteExportEventsSubscription = null
        mainScope.cancel()
        fullLifecycleDisposable.dispose()
        networkDisposable.dispose()
    }

    /**
     * Sets all three flags, so nothing renders through isDataLoaded until each source clears its
     * own flag. Certificates clear theirs only with a sync result, unregistered certificates once
     * their state is synced, and authorities once their state is Completed and synced. This method
     * does not render by itself.
     */
    override fun refresh() {
        state = state.copy(
            areCertificatesRefreshing =  true,
            areUnregisteredRefreshing = true,
            areAuthoritiesRefreshing = true
        )
        requestCertificateList(false)
        unregisteredCertificatesComponent.requestCertificates()
        toMeAuthoritiesListComponent.refresh()
    }

    /**
     * Подписка на события поулчения/потери сети.
     *
     * @param onConnected коллбэк, вызываемый при событии получения сети.
     */
    private fun observeConnection(onConnected: (() -> Unit)? = null) {
        // skip(1) drops the first emission, so only a later change calls onConnected. Any such
        // emission fires it, then clears networkDisposable, which ends this observation.
        networkUtils.networkStateObservable()
            .skip(1)
            .subscribeOn(Schedulers.io())
            .subscribe {
                onConnected?.invoke()
                networkDisposable.clear()
            }
            .storeIn(networkDisposable)
    }

    /** Обработчик события нажатия по элементам списка сертификатов. */
    private fun onCertificateItemClick(data: CertificateItemData) {
        // isFromList is always true here, marking that the details screen was opened from this
        // list.
        view?.showCertificateDetailsScreen(
            CertificateDetailsScreenConfig(
                thumbprint = data.thumbprint,
                contractorFaceId = data.contractorFaceId,
                hasCloudOperation = data.hasCloudOperation,
                isOnCurrentDevice = data.isOnCurrentDevice(),
                isFromList = true
            )
        )
    }

    /** Обработчик события нажатия по элементам списка сертификатов. */
    private fun onContractorItemClick(data: ContractorItemData) {
        view?.showContractorAuthoritiesScreen(data.faceId, data.title)
    }

    private fun onRenewalButtonClicked(thumbprint: String) {
        view?.startRenew(thumbprint)
    }

    /** Отрисовать состояние. */
    private fun renderState() {
        // toUIState yields Loading until the unregistered and authority sources and the
        // certificate list are ready, so calling this early still gives a valid screen.
        view?.renderState(state.toUIState())
    }

    /**
     * Запросить список сертификатов.
     *
     * @param afterSync true, если список запрашивается после синхронизации.
     */
    private fun requestCertificateList(afterSync: Boolean) {
        // When offline, the method shows a popup if the view is a Fragment with a context and
        // queues a refresh for the next network change. It does not return here: the request below
        // still runs, and each offline call adds one more observation.
        if (!networkUtils.isConnected()) {
            (view as? Fragment)?.context?.let { PopupNotification.showNetworkError(it) }
            observeConnection { refresh() }
        }
        // afterSync selects a synchronising refresh of the filter; otherwise the already stored
        // list is read.
        val certificateInteractor = if (afterSync) {
            certificateListInteractor.refresh(certificatesFilter)
        } else {
            certificateListInteractor.list(certificatesFilter)
        }

        fullLifecycleDisposable.add(
            certificateInteractor
                .map {
                    // Mapping runs before observeOn, so it happens off the main thread if the
                    // interactor emits there. afterSync is passed on as isSyncedAtLeastOnce, and
                    // the click handlers are bound as method references.
                    certificateVMMapper.map(
                        certificates = it,
                        isSyncedAtLeastOnce = afterSync,
                        onContractorItemClick = ::onContractorItemClick,
                        onCertificateItemClick = ::onCertificateItemClick,
                        onRenewalButtonClicked = ::onRenewalButtonClicked
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Example: with the flag true, a result with afterSync false keeps it
                        // true; a result with afterSync true sets it false. A flag that is already
                        // false stays false in both cases.
                        val areCertificatesRefreshing = state.areCertificatesRefreshing
                        state = state.copy(
                            certificateListState = CertificateListState.Completed(it),
                            areCertificatesRefreshing = areCertificatesRefreshing && afterSync.not()
                        )
                        // An empty list gives null here, and null is an instance of the nullable
                        // type, so the value is false. It is true only when the first item is not
                        // the empty-list placeholder.
                        val isRealCertificatesListLoaded = it.firstOrNull()?.data !is EmptyCertificatesListItemData?
                        if (!isSubscribedToUnregisteredCertificatesListState
                            && afterSync
                        ) {
                            // The unregistered-certificates state is subscribed to only after the
                            // first sync result.
                            subscribeToUnregisteredCertificatesListState()
                        }

                        if (!isSubscribedToAuthoritiesListState
                            && (isRealCertificatesListLoaded || afterSync)
                        ) {
                            // Authorities are subscribed to after the first sync result, or after
                            // a local result that holds real certificates.
                            subscribeToAuthoritiesListState()
                        }

                        // Results are stored without rendering while any of the three flags is
                        // still set.
                        if (isDataLoaded) {
                            renderState()
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /** Подписаться на изменения состояния списка полномочий. */
    private fun subscribeToAuthoritiesListState() {
        fullLifecycleDisposable.add(
            toMeAuthoritiesListComponent.state
                .doOnSubscribe {
                    // Set when subscribe runs. Later certificate results then skip subscribing a
                    // second time.
                    isSubscribedToAuthoritiesListState = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The flag stays set until a Completed state that has synced arrives; after
                    // that, only refresh() sets it again.
                    state = state.copy(
                        authorityListState = it,
                        areAuthoritiesRefreshing = state.areAuthoritiesRefreshing && !it.isSyncedAtLeastOnce()
                    )
                    if (isDataLoaded) {
                        renderState()
                    }
                }
        )
    }

    /** Подписаться на изменения состояния списка сертификатов, недоступных для подписания. */
    private fun subscribeToUnregisteredCertificatesListState() {
        // Set before launching the collectors, so later certificate results do not launch them a
        // second time.
        isSubscribedToUnregisteredCertificatesListState = true
        mainScope.launch {
            unregisteredCertificatesComponent.state.collect {
                // Once a synced state clears areUnregisteredRefreshing, later states cannot set it
                // again; only refresh() does.
                state = state.copy(
                    unregisteredListState = it,
                    areUnregisteredRefreshing = state.areUnregisteredRefreshing && !it.isSyncedAtLeastOnce
                )
                if (isDataLoaded) {
                    renderState()
                }
            }
        }

        mainScope.launch {
            unregisteredCertificatesComponent
                .isRegisteredSuccessfully()
                .collect {
                    if (it) {
                        // A successful registration triggers a full refresh of all three sources.
                        refresh()
                    }
                }
        }
    }

    /** Мапнуть состояние представления в состояние UI. */
    private fun ESignsPresenterState.toUIState(): ESignsUIState =
        if (areUnregisteredRefreshing.not()
            && (certificateListState is CertificateListState.Completed)
            && (authorityListState is SignatureAuthorityListState.Completed)
        ) {
            // Reached only when the unregistered flag is clear and both the certificate and
            // authority states are Completed. Sections are added in order: certificates, then
            // unregistered certificates, then authorities.
            val sections = mutableListOf<Section>()

            // An empty certificate list adds no section at all.
            if ((certificateListState as CertificateListState.Completed).items.isNotEmpty()) {
                sections += Section(
                    items = (certificateListState as CertificateListState.Completed).items,
                    options = Options(
                        isSelectable = false,
                        card = SingleCard(),
                    )
                )
            }

            // Only the CertificatesList state adds a section; any other unregistered state adds
            // nothing.
            if (unregisteredListState is UnregisteredItemListState.CertificatesList) {
                sections += Section(
                    items = (unregisteredListState as UnregisteredItemListState.CertificatesList).listData.items,
                    options = Options(card = SingleCard())
                )
            }

            // Plain data is wrapped in one card section, while Sections data is appended as it
            // comes.
            when (val listData = (authorityListState as SignatureAuthorityListState.Completed).listData) {
                is Plain -> {
                    sections += Section(
                        items = listData.data,
                        options = Options(
                            isSelectable = false,
                            card = SingleCard(),
                        ),
                    )
                }
                is ru.gardetra.sbis.list.view.utils.Sections -> sections.addAll(listData.data)
            }

            // The unregistered flag is already false here, so only the certificate and authority
            // flags set isRefreshing.
            ESignsUIState.List(
                data = sections,
                isRefreshing = areCertificatesRefreshing || areAuthoritiesRefreshing
            )
        } else {
            // Loading is shown while any required state is missing or the unregistered
            // certificates are still refreshing.
            ESignsUIState.Loading
        }
}
