/*
 * Turns user intents on the certificate list into effects: each intent is routed to a handler that
 * publishes a label for the UI, dispatches a message to the reducer, or calls the selection host.
 * Picking a certificate either finishes selection or, when its power of attorney still needs
 * entering, opens an entry screen instead. Storing the chosen certificate and sending statistics
 * run in `safeLaunch` coroutines on the executor's scope. The coroutine start and terminate hooks
 * report request open and close to the host, along with the current connectivity.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.SelectionActionType
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/** Бизнес-логика экрана списка сертификатов. */
internal class CertificatesListExecutor(
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,

    /** Инструмент для получения информации о подключении к сети. */
    private val networkUtils: NetworkUtils

) : CoroutineExecutor<CertificatesListIntent, Nothing, CertificatesListState, CertificatesListMessage, CertificatesListLabel>(),
    BusScopeHolder<FeatureEvent>
{

    /**
     * Returns the executor's own `scope`, so work launched through `BusScopeHolder` shares the
     * executor's lifetime.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    /**
     * `getState` is passed on unevaluated, so the spoiler handler reads the state current at
     * handling time; no other handler reads state.
     */
    override fun executeIntent(intent: CertificatesListIntent, getState: () -> CertificatesListState) = when (intent) {
        is CertificatesListIntent.HandleRefreshClick -> onRefreshClick()
        is CertificatesListIntent.HandleCertificateClick -> onCertificateClick(intent.certificate)
        is CertificatesListIntent.HandleCertificateDetailsClick -> onCertificateDetailsClick(intent.certificate)
        is CertificatesListIntent.HandleCertificatePoaClick -> onCertificatePoaClick(intent.certificate)
        is CertificatesListIntent.HandleSpoilerClick -> onSpoilerClick(getState)
        is CertificatesListIntent.HandleResetRequest -> onResetRequest()
    }

    private fun onCertificateClick(certificate: Certificate) {
        // A certificate whose power of attorney must still be entered opens the entry screen first.
        if (isPoaInputRequired(certificate)) onPoaInputRequired(certificate)
        else onSelection(certificate)
    }

    private fun onCertificateDetailsClick(certificate: Certificate) {
        publish(CertificatesListLabel.ShowCardScreen(certificate.toDetailedCardConfig()))
    }

    /**
     * The statistic is sent in its own coroutine, so the label is published without waiting for
     * it.
     */
    private fun onCertificatePoaClick(certificate: Certificate) {
        val screen = SelectionScreen.List.Poas(
            title = getRes(R.string.cryop_selection_poas_screen_title),
            thumbprint = Thumbprint(certificate.certificateThumbprint)
        )
        sendStatistic(SelectionActionType.ATTORNEY_SELECTION)
        publish(CertificatesListLabel.OpenScreen(screen))
    }

    /**
     * Only expands: clicking an already expanded spoiler dispatches nothing, and this handler
     * never collapses it.
     */
    private fun onSpoilerClick(getState: () -> CertificatesListState) {
        if (getState().isSpoilerCollapsed) {
            dispatch(CertificatesListMessage.ToggleSpoiler)
        }
    }

    /**
     * This handler changes no list state itself; reloading is left to the selection host.
     */
    private fun onRefreshClick() {
        sendStatistic(SelectionActionType.FIND_CERTS_AGAIN)
        selectionHost.refreshData()
    }

    private fun onResetRequest() {
        dispatch(CertificatesListMessage.Reset)
    }

    /**
     * The result label is published only after `setCertificate` returns, so if it throws, no
     * `SetResult` is emitted.
     */
    private fun onSelection(certificate: Certificate) {
        safeLaunch {
            interactor.value.setCertificate(certificate)
            publish(
                CertificatesListLabel.SetResult(
                    SelectionResult.Success(
                        certificate = certificate
                    )
                )
            )
        }
    }

    private fun onPoaInputRequired(certificate: Certificate) {
        // Falls back to the generic title when the owner is empty or whitespace; for example, an
        // owner of "  " gives the resource string.
        val poaTitle =
            if (certificate.owner.isBlank()) getRes(R.string.cryop_selection_enter_poa_screen_title)
            else getValue(certificate.owner)
        val screen = SelectionScreen.Enter.Poa(
            title = poaTitle,
            thumbprint = Thumbprint(certificate.certificateThumbprint)
        )
        sendStatistic(SelectionActionType.BY_ATTORNEY)
        publish(CertificatesListLabel.OpenScreen(screen))
    }

    /**
     * The superclass hook runs first on start and last on terminate, so host notifications sit
     * inside the base lifecycle.
     */
    override fun onCoroutineStart() {
        super.onCoroutineStart()
        selectionHost.onRequestOpened(networkUtils.isConnected)
    }

    /**
     * Connectivity is read again at close, so it may differ from the value reported at open.
     */
    override fun onCoroutineTerminate() {
        selectionHost.onRequestClosed(networkUtils.isConnected)
        super.onCoroutineTerminate()
    }

    /** Требуется ли дополнительно ввести доверенность для сертификата. */
    private fun isPoaInputRequired(certificate: Certificate): Boolean {
        // Returns true only when a power of attorney exists and its `mCHDId` is blank; a null
        // power of attorney or a null `mCHDId` makes the left side null, and `null == true` is
        // false.
        return certificate.powerOfAttorney?.mCHDId?.isBlank() == true
    }

    /**
     * Преобразование сертификата в конфигурацию детальной карточки сертификата.
     *
     * @receiver структура кэша сертификатов.
     *
     * @return конфигурация детальной карточки сертификата.
     */
    private fun Certificate.toDetailedCardConfig() : CertificateEntityCardConfig {
        // An `id` of 0 becomes null, so 0 gives null and 42 gives 42L; any other value is passed
        // on as a Long.
        return CertificateEntityCardConfig.Certificate.Detailed(
            id.toLong().takeIf { it != 0L },
            certificateThumbprint,
            contractorId,
            null,
            qualified,
            true
        )
    }

    /**
     * Fire-and-forget: callers continue at once, and the result of the host call is not awaited.
     */
    private fun sendStatistic(action: SelectionActionType) {
        safeLaunch {
            selectionHost.sendStatistic(action)
        }
    }

}
