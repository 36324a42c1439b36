/*
 * Drives the registry screen's MVI store. Actions and intents arrive through executeAction and
 * executeIntent and become coroutine requests against the interactors and feature components.
 * Results go back out as RegistryMessage dispatches, which change state, and as RegistryLabel
 * publications, which open screens, dialogs and messages. Most work runs through request, which
 * marks a request as active in the connection status while its block runs. One-shot callbacks
 * (refreshHandler, inputHandler, organizationHandler) are stored when a label is published and
 * consumed by the intent that answers it, so that intent must come after its label. Platform
 * subscriptions and the copying and NFC jobs live in fields, are replaced when restarted and are
 * released in dispose.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import java.util.ArrayList
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.crypto_common.data_utils.flow.collectUnique
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.res
import ru.gardetra.sbis.crypto_common.text_utils.value
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiCallback
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistryStatus
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.validUrlOrNull
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.delete.DeleteHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume.PauseHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume.ResumeHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.revoke.RevokeHelper
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryFilter
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOption
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent

/**
 * Исполнитель бизнес-логики реестра.
 */
internal class RegistryExecutor(
    private val entityInteractor: CertificateEntityInteractor,
    private val requestsInteractor: RequestsInteractor,
    private val registryInteractor: RegistryInteractor,
    private val metricsInteractor: MetricsInteractor,
    private val registryMapper: RegistryMapper,
    private val cryptoOperationComponent: CryptoOperationComponent?,
    private val unregisteredCertificatesComponent: UnregisteredCertificatesComponent,
    private val authorityListComponent: SignatureAuthorityListComponent,
    private val copyingComponent: CertificateCopyingComponent,
    private val backupComponent: CertificatesBackupComponent,
    private val nfcMediaComponent: NfcMediaComponent,
    private val nfcCertificateMapper: NfcCertificateMapper,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
) : CoroutineExecutor<RegistryIntent, RegistryAction, RegistryState, RegistryMessage, RegistryLabel>() {

    /**
     * Kept so listenAvailabilityEvents can disable the previous availability subscription before
     * creating a new one, and so dispose can release it.
     */
    private var availabilitySubscription: Subscription? = null
    /**
     * Renewed at the end of every successful entity load. Its own callback disables it on the
     * first refresh event, so at most one event per load triggers a reload.
     */
    private var certificateEntitiesSubscription: Subscription? = null
    /**
     * Collector of copy results started after each copy. It is cancelled and replaced when another
     * copy starts.
     */
    private var copyingEventsJob: Job? = null
    /**
     * Password callback set by showPasswordDialog and invoked by onPasswordEntered. It is cleared
     * only on dismissal or dispose, so it remains set after a password is entered.
     */
    private var inputHandler: ((String) -> Unit)? = null
    /**
     * Shared by the NFC read listener and the unregistered-certificate search wait. Starting
     * either one cancels whichever job is currently stored here.
     */
    private var mediaEventsJob: Job? = null
    /**
     * Set when the UES request needs an organization choice. It is consumed, and cleared, by the
     * next OrganizationSelected intent.
     */
    private var organizationHandler: ((Organisation) -> Unit)? = null
    /**
     * Deferred action run once after the next refresh whose entity load completes, for example
     * opening the card of a certificate that has just been registered.
     */
    private var refreshHandler: (() -> Unit)? = null

    //region Вспомогательные компоненты

    private val pauseHelper by lazy {
        // Created on first use and given executor callbacks for dialogs, requests, refresh,
        // connection status, password input and NFC reads. The request lambda calls request with
        // only a block, so every helper request uses the default timeout, error and termination
        // handling.
        PauseHelper(
            cryptoOperationComponent,
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            ::refresh,
            ::updateConnectionStatus,
            ::showPasswordDialog,
            ::onNfcRequired,
        )
    }

    /**
     * Wired exactly like pauseHelper, so resume flows share the same dialog, password and NFC
     * plumbing.
     */
    private val resumeHelper by lazy {
        ResumeHelper(
            cryptoOperationComponent,
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            ::refresh,
            ::updateConnectionStatus,
            ::showPasswordDialog,
            ::onNfcRequired,
        )
    }

    /**
     * Gets no password or NFC callbacks, and its final callback does nothing here.
     */
    private val deleteHelper by lazy {
        DeleteHelper(
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            ::refresh,
            { },
        )
    }

    /**
     * Two of its callbacks become navigation labels, one for a blank screen and one for the revoke
     * options screen carrying the entity and reasons. The other two callbacks are no-ops.
     */
    private val revokeHelper by lazy {
        RevokeHelper(
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            ::refresh,
            { },
            { publish(RegistryLabel.ShowBlankScreen(it)) },
            { entity, reasons -> publish(RegistryLabel.ShowRevokeOptionsScreen(entity, reasons)) },
            { },
        )
    }

    //endregion

    override fun dispose() {
        // Subscriptions are disabled and jobs cancelled explicitly before super.dispose cancels
        // the executor scope. The handler fields are nulled so no pending callback keeps a
        // reference to the executor.
        certificateEntitiesSubscription?.disable()
        certificateEntitiesSubscription = null
        availabilitySubscription?.disable()
        availabilitySubscription = null
        copyingEventsJob?.cancel()
        copyingEventsJob = null
        mediaEventsJob?.cancel()
        mediaEventsJob = null
        refreshHandler = null
        inputHandler = null
        organizationHandler = null
        super.dispose()
    }

    override fun executeAction(action: RegistryAction, getState: () -> RegistryState) {
        super.executeAction(action, getState)
        // LoadRegistry starts an entity load whose success calls refresh. Refresh loads entities a
        // second time and reloads authorities after a component refresh. Meanwhile, the cache-only
        // authority load dispatches whatever the authority component already holds.
        when (action) {
            is RegistryAction.SendMetrics -> sendMetrics()
            is RegistryAction.LoadRegistry -> {
                loadCertificateEntities(onSuccess = { refresh() })
                loadAuthorities(isFromCache = true)
            }
            is RegistryAction.CheckIssueRequestTypes -> checkIssueRequestTypes()
            is RegistryAction.ListenRemoteExportEvents -> listenRemoteExportEvents()
            is RegistryAction.ListenBackupEvents -> listenBackupEvents()
            is RegistryAction.ListenRegistrationEvents -> listenRegistrationEvents()
            is RegistryAction.ListenAvailabilityEvents -> listenAvailabilityEvents()
            is RegistryAction.ListenCryptoOperationEvents -> listenCryptoOperationEvents()
        }
    }

    override fun executeIntent(intent: RegistryIntent, getState: () -> RegistryState) {
        super.executeIntent(intent, getState)
        // AddClicked reads the issue types currently held in state. These are the types last
        // computed by checkIssueRequestTypes.
        when (intent) {
            is RegistryIntent.Refreshed -> refresh()
            is RegistryIntent.AutoselectionChanged -> setAutoselection(intent.isEnabled)
            is RegistryIntent.RegistryItemClicked -> onRegistryItemClicked(intent.itemData)
            is RegistryIntent.AddClicked -> onAddClicked(getState().issueTypes)
            is RegistryIntent.OptionClicked -> onOptionClicked(intent.option)
            is RegistryIntent.OrganizationSelected -> onOrganizationSelected(intent.organization)
            is RegistryIntent.InputDismissed -> onPasswordDismissed()
            is RegistryIntent.PasswordEntered -> onPasswordEntered(intent.password)
            is RegistryIntent.RegistrationCompleted -> onRegistrationCompleted(intent.result)
        }
    }

    /**
     * A selection reaches the stored UES handler only if both the organization and the handler are
     * non-null. Otherwise the failure is logged and a generic popup is shown. The handler is
     * cleared in both cases, so a second selection cannot re-run the request.
     */
    private fun onOrganizationSelected(organization: Organisation?) {
        val handler = organizationHandler
        if (organization != null && handler != null) {
            handler.invoke(organization)
        } else {
            log("Невозможно зарегистрировать: organization=$organization.")
            showMessage()
        }
        organizationHandler = null
    }

    /**
     * Passes the entered password to the callback stored by showPasswordDialog. An intent arriving
     * with no stored callback goes to safeIse instead.
     */
    private fun onPasswordEntered(password: String) {
        val handler = inputHandler
        if (handler != null) {
            handler.invoke(password)
        } else {
            safeIse("Unexpected input handler.")
        }
    }

    /**
     * Dropping the handler means a later PasswordEntered without a new dialog is not treated as an
     * answer to the cancelled prompt.
     */
    private fun onPasswordDismissed() {
        log("Ввод кода отменен")
        inputHandler = null
    }

    //region Обработка интентов

    private fun onRegistryItemClicked(itemData: RegistryItemData) {
        // The outdated header carries no data. Clicking it only dispatches a message that toggles
        // how outdated certificates are shown.
        when (itemData) {
            is RegistryItemData.Petition -> handleClick(itemData)
            is RegistryItemData.Certificate -> handleClick(itemData)
            is RegistryItemData.OutdatedHeader -> dispatch(RegistryMessage.OutdatedCertificatesDisplayStateChanged)
        }
    }

    private fun onAddClicked(availableIssueTypes: Set<IssueType>) {
        publish(RegistryLabel.ShowAddOptionsScreen(availableIssueTypes))
    }

    /**
     * Registry options are handled here directly, while entity operations are delegated to the
     * helpers. Pause and resume are flagged as launched from the registry screen. Revoke passes
     * the chosen reason and null as its third argument.
     */
    private fun onOptionClicked(option: Option) {
        when (option) {
            is RegistryOption.NavigateBack -> navigateBack()
            is RegistryOption.Add.IssueRequest -> issue(option.type)
            is RegistryOption.Add.RegisterCertificate -> showRegisterOptionsScreen()
            is RegistryOption.RegisterCertificate.Media -> registerFromMedia()
            is RegistryOption.RegisterCertificate.Nfc -> registerFromNfc()
            is RegistryOption.RegisterCertificate.File -> registerFromFile()
            is RegistryOption.RegisterCertificate.Qr -> registerFromQr()
            is RegistryOption.Dialog -> onDialogOptionClicked(option.tag, option.id)
            is CertificateEntityOption.RunPetition -> runPetition(option.entity)
            is CertificateEntityOption.Entrust -> entrust(option.entity)
            is CertificateEntityOption.Pause -> pauseHelper.execute(ScreenType.REGISTRY, option.entity)
            is CertificateEntityOption.Resume -> resumeHelper.execute(ScreenType.REGISTRY, option.entity)
            is CertificateEntityOption.Revoke -> revokeHelper.revoke(option.entity, option.reason, null)
            is CertificateEntityOption.Delete -> deleteHelper.delete(option.entity)
        }
    }

    /**
     * Routes a confirmation answer to the helper whose dialog tag matches. A null or unrecognised
     * tag is ignored, and the option id is passed through unchanged.
     */
    private fun onDialogOptionClicked(tag: String?, id: String) {
        when (tag) {
            "PAUSE_CONFIRMATION_DIALOG_TAG" -> pauseHelper.handleConfirmation(id)
            "DELETE_CONFIRMATION_DIALOG_TAG" -> deleteHelper.handleConfirmation(id)
            "REVOCATION_CONFIRMATION_DIALOG_TAG" -> revokeHelper.handleConfirmation(id)
            "RESUME_CONFIRMATION_DIALOG_TAG" -> resumeHelper.handleConfirmation(id)
        }
    }

    private fun onRegistrationCompleted(result: RegistrationResult) {
        log("Результат регистрации в реестре: result=${result::class.java.simpleName}")
        // The handler is stored before refresh so the card opens only after the list has reloaded.
        // For a non-Success result the handler does nothing, but it still consumes the next
        // refresh.
        refreshHandler = { (result as? RegistrationResult.Success)?.thumbprint?.let { showCertificateCard(it.value, null) } }
        refresh()
    }

    private fun onRefresh() {
        // The handler is read into a local, run, then cleared, so it fires at most once per stored
        // value.
        val handler = refreshHandler
        handler?.invoke()
        refreshHandler = null
    }

    //endregion

    //region Действия

    private fun sendMetrics() {
        // Runs through request, so sending metrics also shows an active request in the connection
        // status.
        request { metricsInteractor.send(RegActionType.OPEN_REGISTRY) }
    }

    private fun checkIssueRequestTypes() {
        // Uses scope.launch rather than request, so this check does not touch the connection
        // status.
        scope.launch {
            // Checks every IssueType concurrently and waits for all of them. With two entries, the
            // result is a map of two type-to-availability pairs. If any check fails, awaitAll
            // fails and nothing is dispatched.
            val results = IssueType.entries.map { type ->
                async { type to requestsInteractor.checkIfCanIssue(type) }
            }.awaitAll()
            log("Результат проверки доступности выпуска сертификатов: results=${results}")
            dispatch(RegistryMessage.IssueRequestPossibilityChanged(results.toMap()))
        }
    }

    private fun listenRemoteExportEvents() {
        scope.launch {
            // Every remote export event, whatever its content, triggers a full refresh.
            copyingComponent.remoteExportEvent.collect { refresh() }
        }
    }

    private fun listenBackupEvents() {
        scope.launch {
            // Every backup permission event, whatever its content, triggers a full refresh.
            backupComponent.permissionEvent.collect { refresh() }
        }
    }

    private fun listenRegistrationEvents() {
        scope.launch {
            // Every emission of the registration-success flow, whatever its content, triggers a
            // full refresh.
            unregisteredCertificatesComponent.isRegisteredSuccessfully().collect { refresh() }
        }
    }

    private fun listenAvailabilityEvents() {
        scope.launch {
            // Disabling first ensures that repeated ListenAvailabilityEvents actions leave only
            // one live subscription.
            availabilitySubscription?.disable()
            val callback = object : OnRemoteCertAliveCallback() {
                // The thumbprints and status are ignored. Any availability event simply recomputes
                // which issue types are possible.
                override fun onEvent(thumbprints: ArrayList<String>, status: Boolean) {
                    checkIssueRequestTypes()
                }
            }
            availabilitySubscription = registryInteractor.subscribeOnAvailabilityEvents(callback).enabled
        }
    }

    private fun listenCryptoOperationEvents() {
        // Without a crypto operation component there is nothing to listen to. Otherwise, only
        // states of type CryptoOperationState.Result trigger a refresh.
        cryptoOperationComponent?.let { component ->
            scope.launch { component.state.collectUnique { if (it is CryptoOperationState.Result) refresh() } }
        }
    }

    /**
     * Called after each entity load. It replaces the previous subscription with one whose callback
     * disables itself and reloads entities with RegistryFilter(true). That load ends by calling
     * this method again, which subscribes anew.
     */
    private suspend fun listenCertificateEntitiesUpdateEvents() {
        certificateEntitiesSubscription?.disable()
        val callback = object : DataRefreshedRegistrySignaturesApiCallback("all") {
            override fun onEvent(param: Boolean) {
                log("Событие обновления реестра: param=$param")
                certificateEntitiesSubscription?.disable()
                loadCertificateEntities(RegistryFilter(true))
                // Issue availability is rechecked on every registry update, alongside the entity
                // reload.
                checkIssueRequestTypes()
            }
        }
        certificateEntitiesSubscription = registryInteractor.subscribeOnRefreshEvents(callback).enabled
    }

    private fun listenCopyingEvents() {
        // Cancelling the previous collector means each copy is followed by exactly one active
        // listener.
        copyingEventsJob?.cancel()
        copyingEventsJob = scope.launch {
            // Only Import events that carry a thumbprint lead to registration of that certificate.
            // All other copying events are ignored.
            copyingComponent.copyingEvent.collect { event ->
                (event as? CertificateCopyingEvent.Import)?.thumbprint?.let { registerLocal(it) }
            }
        }
    }

    private fun listenNfcMediaEvents(onSuccess: (List<NfcCertificate>) -> Unit): Job =
        scope.launch {
            // Only the first CertificatesRead event is handled. The shared field is cleared, the
            // callback receives the certificates, and the collector then cancels itself.
            nfcMediaComponent.events.filterIsInstance<NfcMediaSyncEvent.CertificatesRead>().collect { event ->
                mediaEventsJob = null
                onSuccess(event.certificates)
                cancel()
            }
        }

    private fun listenUnregisteredCertificateSearchEvents() {
        mediaEventsJob?.cancel()
        // Waits, with a ten-second timeout, for the unregistered list to reach its first
        // non-Loading state. On timeout, the default generic popup is replaced by a "no
        // certificates" message. When the state arrives in time, the field is simply cleared.
        mediaEventsJob = request(timeout = Timeout.tenSeconds, onTimeout = {
            val message = MessageData.PopupData(R.string.esigns_certadd_no_certificates.res)
            showMessage(message)
        }) {
            unregisteredCertificatesComponent.sharedState.filter { it !is UnregisteredListState.Loading }.take(1)
                .collect { mediaEventsJob = null }
        }
    }

    private fun copyCertificate(info: CopyingInfo) {
        // The copy starts before the collector is launched. listenCopyingEvents then cancels any
        // earlier collector and starts a new one.
        copyingComponent.execute(info)
        listenCopyingEvents()
    }

    private fun loadAuthorities(isFromCache: Boolean = false) {
        // Uses safeLaunch directly, so authority loading does not show an active request in the
        // connection status.
        scope.safeLaunch {
            if (!isFromCache) authorityListComponent.refresh()
            // From cache, the first emitted state is taken as it is. Otherwise the component is
            // refreshed first, and only a state with isSynced set is accepted.
            val authorities = authorityListComponent.sharedState.first { isFromCache || it.isSynced }
            dispatch(RegistryMessage.AuthoritiesChanged(authorities))
        }
    }

    private fun setAutoselection(isEnabled: Boolean) {
        // The switch state is dispatched optimistically before the server call. Reading the real
        // value back afterwards corrects the switch if the call did not apply.
        dispatch(RegistryMessage.AutoselectionStateChanged(isEnabled))
        request(onError = { showMessage(it); loadAutoselection() }) {
            val result = registryInteractor.setAutoselection(isEnabled)
            // A non-SUCCESS status shows the server's message when it is non-blank, and the
            // generic popup otherwise. Either way the value is reloaded.
            if (result.status != RegistryStatus.SUCCESS) {
                result.message.takeIf { !it.isNullOrBlank() }?.let {
                    showMessage(MessageData.PopupData(it.value))
                } ?: showMessage()
            }
            loadAutoselection()
        }
    }

    private fun loadAutoselection() {
        // Read errors are swallowed, so the switch simply keeps its last dispatched value.
        request(onError = { }) {
            val isEnabled = registryInteractor.getAutoselection()
            dispatch(RegistryMessage.AutoselectionStateChanged(isEnabled))
        }
    }

    private fun requestUes(contractorId: Int? = null) {
        // The first attempt passes no contractor. If the interactor asks for an organization,
        // onOrganizationRequired stores a handler that calls this method again with the chosen
        // organization's id.
        request {
            requestsInteractor.requestUes(
                contractorId,
                ::onIssueRequested,
                ::onOrganizationRequired,
                ::onPetitionExists,
                ::onCertificateExists,
            )
        }
    }

    private fun requestGoskey() {
        // Unlike the UES request, Goskey gets no organization-selection callback.
        request { requestsInteractor.requestGoskey(::onIssueRequested, ::onPetitionExists, ::onCertificateExists) }
    }

    private fun runPetition(entity: CertificateOrPetition) {
        entity.safeIse("Implemented in ru.gardetra.sbis.e_signatures.screens.card.")
    }

    private fun entrust(entity: CertificateOrPetition) {
        // Passes only the entity's contractorId to the new-authority screen.
        publish(RegistryLabel.ShowNewAuthorityScreen(entity.contractorId))
    }

    private fun showCardScreen(config: CertificateEntityCardConfig) {
        publish(RegistryLabel.ShowCardScreen(config))
    }

    private fun navigateBack() {
        publish(RegistryLabel.Close)
    }

    private fun showRegisterOptionsScreen() {
        publish(RegistryLabel.ShowRegisterOptionsScreen(true))
    }

    private fun registerFromMedia() {
        // The list is refreshed before registration starts, whichever registration path is then
        // taken.
        refresh()

        // When the crypto operation factory's component is enabled, registration goes through the
        // RunRegistration label. Otherwise the executor waits for the unregistered-certificate
        // search to finish.
        val cryptoOperationAvailable =
            ESignsPlugin.cryptoOperationComponentFactory?.get()?.isEnabled == true
        if (cryptoOperationAvailable) {
            publish(RegistryLabel.RunRegistration(RegistrationUseCase.Undefined))
        } else {
            listenUnregisteredCertificateSearchEvents()
        }
    }

    private fun registerLocal(thumbprint: String) {
        // Same branching as registerFromMedia. The enabled path registers the given thumbprint
        // through RunRegistration; otherwise a single local certificate is passed to the
        // unregistered certificates component.
        val cryptoOperationAvailable =
            ESignsPlugin.cryptoOperationComponentFactory?.get()?.isEnabled == true
        if (cryptoOperationAvailable) {
            publish(RegistryLabel.RunRegistration(RegistrationUseCase.Defined(Thumbprint(thumbprint))))
        } else {
            val item = RegistrationItem.Local.SingleCertificate(thumbprint, null)
            unregisteredCertificatesComponent.initRegistration(item)
        }
    }

    private fun showPasswordDialog(onComplete: (String) -> Unit) {
        // The callback is stored before the label is published, so a PasswordEntered intent that
        // follows the label can already find it.
        inputHandler = { onComplete(it) }
        // Full-screen, masked, button-confirmed entry on a non-numeric keyboard, limited to 30
        // characters.
        val config = PinCodeConfiguration(
            header = ru.gardetra.sbis.pin_code.R.string.pin_code_confirm_signature_header,
            comment = R.string.esigns_enter_password,
            codeHint = R.string.esigns_password,
            confirmationType = ConfirmationType.BUTTON,
            isFullscreenForm = true,
            isMaskedCode = true,
            isNumericKeyboard = false,
            maxLength = 30,
        )
        publish(RegistryLabel.ShowPasswordInput(PinCodeUseCase.Custom(config)))
    }

    private fun registerFromFile() {
        // File and QR registration differ only in the copying scenario. Both go through
        // copyCertificate, which starts the copy and then listens for its import event.
        val info = CopyingInfo(CopyingScenario.AndroidFromPfx)
        copyCertificate(info)
    }

    private fun registerFromQr() {
        val info = CopyingInfo(CopyingScenario.AndroidFromPfxQr)
        copyCertificate(info)
    }

    private fun registerFromNfc() {
        // After an NFC read, each NFC certificate is mapped to the mobile certificate type. The
        // result is collected into an ArrayList and registered as one multiple-certificate NFC
        // item.
        onNfcRequired {
            val certificates = ArrayList(with(nfcCertificateMapper) { it.map { certificate -> certificate.toSbisCryptoMobileCertificate() } })
            val item = RegistrationItem.NfcMedia.MultipleCertificates(certificates)
            unregisteredCertificatesComponent.initRegistration(item)
        }
    }

    private fun showDialog(dialog: ConfirmationDialog<*>) {
        publish(RegistryLabel.ShowDialog(dialog))
    }

    /**
     * With no argument, a generic PopupData is shown. Many failure branches in this class rely on
     * that default.
     */
    internal fun showMessage(messageData: MessageData = MessageData.PopupData()) {
        publish(RegistryLabel.ShowMessage(messageData))
    }

    private fun showCertificateCard(thumbprint: String, contractorId: Long?) {
        request {
            // The fetched entity is accepted only if it has type CERTIFICATE and a non-null
            // certificate. Only then is a detailed card opened with the entity id and the given
            // contractor.
            val entity = entityInteractor.fetch(thumbprint, CpType.CERTIFICATE)
                ?.takeIf { it.type == CpType.CERTIFICATE && it.certificate != null }
            if (entity != null) {
                val config = CertificateEntityCardConfig.Certificate.Detailed(
                    entity.id,
                    thumbprint,
                    contractorId,
                )
                showCardScreen(config)
            } else {
                this@RegistryExecutor.safeIse("Unexpected entity.")
            }
        }
    }

    /**
     * The entity mappers come from registryMapper, which is why this body runs inside
     * with(registryMapper).
     */
    private fun loadCertificateEntities(
        filter: RegistryFilter = RegistryFilter(),
        onSuccess: () -> Unit = { },
    ): Job = with(registryMapper) {
        request {
            val entities = registryInteractor.fetch(filter)
            // Both the valid and the outdated states receive true when the filter is not from
            // cache. For example, RegistryFilter with isFromCache false yields true for both.
            dispatch(
                RegistryMessage.CertificateEntitiesChanged(
                    entities.toValidState(!filter.isFromCache),
                    entities.toOutdatedState(!filter.isFromCache)
                )
            )
            // Resubscribing happens after the new state is dispatched. onSuccess runs last, so a
            // stored refreshHandler sees the updated list.
            listenCertificateEntitiesUpdateEvents()
            onSuccess()
        }
    }

    private fun refresh() {
        // Entities are reloaded with the default filter and a component-refreshed authority list.
        // onRefresh then runs any deferred action once the entity load completes.
        loadCertificateEntities(onSuccess = ::onRefresh)
        loadAuthorities()
    }

    private fun onNfcRequired(thumbprint: String, onSuccess: (List<NfcCertificate>) -> Unit) {
        // Both overloads differ only in the thumbprint passed to the read. Any earlier media job
        // is cancelled, and the listener is launched ahead of the read so that it is collecting
        // when certificates are read.
        mediaEventsJob?.cancel()
        mediaEventsJob = listenNfcMediaEvents(onSuccess)
        scope.launch {
            nfcMediaComponent.read(NfcProviderType.RALVITOR, thumbprint, true)
        }
    }

    private fun onNfcRequired(onSuccess: (List<NfcCertificate>) -> Unit) {
        mediaEventsJob?.cancel()
        mediaEventsJob = listenNfcMediaEvents(onSuccess)
        scope.launch {
            nfcMediaComponent.read(NfcProviderType.RALVITOR, "", true)
        }
    }

    private fun issue(type: IssueType) {
        // Only SABY_UES and GOSKEY_UNSPECIFIED map to a request. Any other type goes to safeIse
        // instead.
        when (type) {
            IssueType.SABY_UES -> requestUes()
            IssueType.GOSKEY_UNSPECIFIED -> requestGoskey()
            else -> safeIse("Unexpected issue type: $type")
        }
    }

    /**
     * Запускает корутину запроса, отображая статус соединения на время её выполнения.
     */
    private fun request(
        timeout: Timeout = Timeout.zero,
        onTerminate: () -> Unit = { },
        onTimeout: () -> Unit = { showMessage() },
        onError: (MessageData) -> Unit = { showMessage(it) },
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.safeLaunch(
        timeout,
        { onTimeout() },
        {
            // When the request ends, the status is recomputed with no active request, and only
            // then does the caller's onTerminate run.
            updateConnectionStatus()
            onTerminate()
        },
        onError,
    ) {
        // The active flag is set before the block starts, so the connection status reflects the
        // pending request for the whole block.
        updateConnectionStatus(true)
        block()
    }

    //endregion

    //region Вспомогательные методы

    private fun handleClick(itemData: RegistryItemData.Petition) {
        // Qualified petitions open by id. Unqualified ones need a valid open URL, and without one
        // the click is ignored by the early return.
        val config = if (itemData.isQualified) {
            CertificateEntityCardConfig.Petition.Qualified(itemData.id)
        } else {
            val openUrl = itemData.petition.openURL.validUrlOrNull(true) ?: return
            CertificateEntityCardConfig.Petition.Unqualified(openUrl)
        }
        showCardScreen(config)
    }

    private fun handleClick(itemData: RegistryItemData.Certificate) {
        // Passes through the id, thumbprint, contractor, operation data, qualification flag and
        // trust-readability flag from the list item.
        val config = CertificateEntityCardConfig.Certificate.Detailed(
            itemData.id,
            itemData.certificate.thumbprint,
            itemData.contractorId,
            itemData.operationData,
            itemData.isQualified,
            itemData.certificate.canReadTrust,
        )
        showCardScreen(config)
    }

    //endregion

    //region Актуализация состояния

    private fun updateConnectionStatus(hasActiveRequest: Boolean = false) {
        // The status is derived from the network utilities together with whether a request is
        // running. Both values are dispatched so the state knows the cause.
        val status = ConnectionStatus.define(networkUtils, hasActiveRequest)
        dispatch(RegistryMessage.ConnectionStatusChanged(status, hasActiveRequest))
    }

    //endregion

    //region Обработка запроса сертификата

    /**
     * Обрабатывает случай, когда сертификат уже существует.
     */
    private fun onCertificateExists(thumbprint: String?, contractorId: Long?) {
        // With a thumbprint, the card is deferred until the refresh completes. Without one, only a
        // generic popup is shown, but the list is still refreshed.
        if (thumbprint != null) {
            refreshHandler = { showCertificateCard(thumbprint, contractorId) }
        } else {
            showMessage()
        }
        refresh()
    }

    /**
     * Обрабатывает случай, когда заявка на сертификат уже оформлена.
     */
    private fun onPetitionExists(issueType: IssueType, url: String?) {
        // Here the card opens immediately rather than after the refresh, because a petition card
        // is built from the URL and not from reloaded data.
        refresh()
        val verifiedUrl = url?.validUrlOrNull(true)
        if (verifiedUrl != null) {
            // SABY_UES maps to an unqualified petition card and GOSKEY_UNSPECIFIED to a Goskey
            // card. Any other type throws.
            val config = when (issueType) {
                IssueType.SABY_UES -> CertificateEntityCardConfig.Petition.Unqualified(verifiedUrl)
                IssueType.GOSKEY_UNSPECIFIED -> CertificateEntityCardConfig.Petition.Goskey(verifiedUrl)
                else -> throw getIse("Unexpected issue type: $issueType")
            }
            showCardScreen(config)
        } else {
            showMessage()
        }
    }

    private fun onIssueRequested(type: IssueType, result: RegistryResult) {
        // A thumbprint takes precedence, then a valid URL, then the result's message. For example,
        // a result carrying both a thumbprint and a URL follows the certificate path only.
        if (result.thumbprint != null) {
            onCertificateExists(result.thumbprint, result.contractorId)
        } else if (result.url?.validUrlOrNull() != null) {
            // onPetitionExists checks the URL again, with argument true. If that check rejects it,
            // a generic popup is shown instead of a card.
            onPetitionExists(type, result.url)
        } else {
            showMessage(MessageData.PopupData(result.message.value))
        }
    }

    //endregion

    //region Выбор организации

    private fun onOrganizationRequired(availableOrganizations: List<Long>) {
        // The stored handler repeats the UES request with the chosen organization's id. The
        // selection screen is limited to the organization ids the interactor reported.
        organizationHandler = { requestUes(it.id) }
        val params = OurOrgParams(
            displayIds = OrgIdentifier.createIdentifierByLong(availableOrganizations),
        )
        publish(RegistryLabel.ShowContractorSelectionScreen(params))
    }

    //endregion
}
