/*
 * Presents a list of certificates for the user to pick from, using either a list passed in, a
 * CertificatesProvider that fetches one, or both. The init block decides whether to show the
 * passed list, defer it, or start a fetch. Because no view exists during construction, results are
 * parked in pendingCertificatesToShow and pendingError until attachView replays them. Every state
 * change goes through handleState, which writes to the view only when one is attached. Fetches run
 * as one tracked job in a main-thread scope: detachView cancels it, attachView restarts it, and
 * onDestroy cancels the whole scope.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.certificate_selection.domain.CertificateSelectionState
import ru.gardetra.sbis.certificate_selection.utils.toListedItems
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * The certificates argument is only read in init. With certificatesProvider null, refresh, retry
 * and reload do nothing, so the screen stays on whatever init produced.
 */
internal class CertificateSelectionListPresenter(
    private val resourceProvider: ResourceProvider,
    certificates: CertificatesByAvailability?,
    private val selectedObjectId: String? = null,
    private val selectedThumbprint: String? = null,
    private val certificatesProvider: CertificatesProvider?,
    private val certificatesListConfig: CertificatesListConfig?
) : CertificateSelectionListContract.Presenter {

    /**
     * Скоупа жизненного цикла презентера
     */
    private val scope = MainScope()

    /**
     * Задача загрузки сертификатов
     */
    private var loadingJob: Job? = null

    /**
     * Текущее вью.
     */
    private var view: CertificateSelectionListContract.View? = null

    /**
     * Переданные сертификаты, отображение которых на экране отложено до момента появления вью
     */
    private var pendingCertificatesToShow: CertificatesByAvailability? = null

    /**
     * Ошибка, отображение которой отложено до момента появления вью
     */
    private var pendingError: CertificateSelectionState.Error? = null

    init {
        when {
            // Не переданы ни сертификаты, ни поставщик сертификатов
            certificates == null && certificatesProvider == null -> {
                log("Нет сертификатов и поставщика сертификатов")
                // No view exists during init, so the error is kept and shown once a view is attached.
                pendingError = CertificateSelectionState.Error(CertificatesLoadingError.Common())
                // With view still null, this call changes nothing on screen; the error reaches the
                // UI through pendingError in attachView.
                handleState(CertificateSelectionState.Error(CertificatesLoadingError.Common()))
            }
            // Переданный список не пуст или его нечем обновить — отображаем его, либо откладываем отображение до появления вью
            certificates != null && (certificates.isNotEmpty() || certificatesProvider == null) -> {
                // In init view is still null, so this branch stores the list. Example: three
                // certificates plus a provider are stored here, then attachView shows them and
                // starts a refresh.
                if (view == null) {
                    pendingCertificatesToShow = certificates
                } else {
                    handleState(CertificateSelectionState.Loaded(certificates))
                }
            }
            // Сертификаты не переданы или список пуст — запускаем их загрузку
            else -> {
                log("Нет сертификатов")
                // Reached when no list was passed, or when it is empty and a provider exists; an
                // empty list with no provider is shown as-is by the branch above.
                loadCertificates()
            }
        }
    }

    /**
     * Each attach sets the title and then replays deferred state before the list can receive fresh
     * results.
     */
    override fun attachView(view: CertificateSelectionListContract.View) {
        this.view = view
        // A config title takes precedence; the module's default string is used only when the
        // config or its title is null.
        val title = certificatesListConfig?.title ?: R.string.certselect_list_screen_title
        view.updateTitle(title)

        // Если есть отложенные сертификаты, выводим их и запускаем рефреш
        pendingCertificatesToShow?.let {
            handleState(CertificateSelectionState.Loaded(it))
            // The stored list is shown first so the screen is not blank, and the refresh then
            // replaces it when the fetch returns.
            loadCertificates()
        }
        // pendingError is not cleared here, so it is replayed on every later attach as well.
        pendingError?.let { handleState(it) }
        // Загрузка, прерванная при отсоединении вью, запускается заново
        if (loadingJob?.isCancelled == true) loadCertificates()
    }

    override fun detachView() {
        loadingJob?.cancel()
        view = null
    }

    override fun onBackClicked() {
        view?.close()
    }

    /**
     * Cancelling the scope stops any running fetch for good, and later loadCertificates calls
     * launch into a cancelled scope.
     */
    override fun onDestroy() {
        scope.cancel()
        loadingJob = null
        pendingCertificatesToShow = null
    }

    override fun onRefreshSwipe() {
        loadCertificates()
    }

    /**
     * Error is the only indicator that reloads, and handleState sets it only when a provider
     * exists.
     */
    override fun onIndicatorClicked(indicatorType: ToolbarIndicatorType) {
        // Only the error indicator reloads the certificates.
        if (indicatorType is ToolbarIndicatorType.Error) {
            loadCertificates()
        }
    }

    /**
     * isFromCache is forwarded to fetch; every call shown here uses the default false.
     */
    private fun loadCertificates(isFromCache: Boolean = false) {
        certificatesProvider?.let {
            // Cancelling the previous job before launching keeps loadingJob pointing at the newest
            // fetch, so a swipe during a load starts over.
            loadingJob?.cancel()
            loadingJob = scope.launch {
                // MainScope runs on the main dispatcher, so the handleState calls below touch the
                // view from the main thread.
                when (val result = it.fetch(isFromCache)) {
                    is CertificatesLoadingResult.Success ->
                        handleState(CertificateSelectionState.Loaded(result.certificates))

                    is CertificatesLoadingResult.Failure ->
                        handleState(CertificateSelectionState.Error(result.error))
                }
            }
        }
    }

    /**
     * Passed to toListedItems as the row click callback; certificates not ready to use only show
     * an informational popup instead of being returned to the view.
     */
    private fun onItemClicked(certificate: Certificate, isReadyToUse: Boolean) {
        if (isReadyToUse) {
            view?.onCertificateSelected(certificate)
        } else {
            SbisPopupNotification.push(
                style = SbisPopupNotificationStyle.INFORMATION,
                message = resourceProvider.getString(R.string.certselect_signature_not_available)
            )
        }
    }

    /**
     * Opens details keyed by the certificate's contractor id and thumbprint.
     */
    private fun onDetailsClicked(certificate: Certificate) {
        view?.showCertificateDetailsScreen(certificate.contractorId, certificate.certificateThumbprint)
    }

    /**
     * Central renderer: each branch sets the toolbar indicator, stops the refresh spinner and
     * shows the list or a stub, and does all of this only while a view is attached.
     */
    private fun handleState(state: CertificateSelectionState) = when (state) {
        is CertificateSelectionState.Loading -> {
            view?.setToolbarIndication(ToolbarIndicatorType.Loading)
            view?.setRefreshIndication(true)
        }

        is CertificateSelectionState.Loaded -> {
            // Clearing the stored list stops a later attachView from showing it again over newer
            // data.
            pendingCertificatesToShow = null
            // When certificatesListConfig is null there are no custom headers and hasUnsupported
            // defaults to true; the selected id and thumbprint are passed on so the current choice
            // can be marked.
            val listItems = state.certificates.toListedItems(
                resourceProvider = resourceProvider,
                headers = certificatesListConfig?.headers,
                hasUnsupported = certificatesListConfig?.hasUnsupported ?: true,
                selectedObjectId = selectedObjectId,
                selectedThumbprint = selectedThumbprint,
                onItemClicked = ::onItemClicked,
                onDetailsClicked = ::onDetailsClicked
            )

            view?.apply {
                setToolbarIndication(ToolbarIndicatorType.Empty)
                setRefreshIndication(false)
                // The empty stub depends on the items built above, not on the raw certificate
                // count.
                if (listItems.isEmpty()) {
                    showStub(StubViewCase.EMPTY.content)
                } else {
                    hideStub()
                    showList(data = Plain(
                        data = listItems,
                        options = Options(
                            false,
                            cardOption = SpanBig,
                        ),
                    ))
                }
            }
        }

        is CertificateSelectionState.Error -> {
            view?.apply {
                // Without a provider there is nothing to retry, so the error is shown only in the
                // stub and not as a toolbar indicator.
                val indicatorType = when (certificatesProvider) {
                    // Показываем ошибку в тулбаре, только если пользователь может попробовать обновить список
                    null -> ToolbarIndicatorType.Empty

                    else -> ToolbarIndicatorType.Error(state.error)
                }
                setToolbarIndication(indicatorType)
                setRefreshIndication(false)
                hideList()
                showStub(state.error.toStubContent())

                // Для общей ошибки дополнительно показываем всплывающее сообщение пользователю
                if (state.error is CertificatesLoadingError.Common) {
                    // The popup sits inside view?.apply, so it appears only when a view is
                    // attached and the error carries a user message.
                    state.error.userMessage?.let {
                        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, it)
                    }
                }
            }
        }
    }
}

/**
 * Maps each error type to its stub; because this when has no else branch, a new
 * CertificatesLoadingError subtype has to be added here before the code compiles.
 */
private fun CertificatesLoadingError.toStubContent(): StubViewContent =
    when (this) {
        is CertificatesLoadingError.NoInternetConnection -> StubViewCase.NO_CONNECTION.content
        is CertificatesLoadingError.Common -> StubViewCase.SBIS_ERROR.content
    }
