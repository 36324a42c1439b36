package ru.gardetra.sbis.login.screens.sso

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoProviderValidator
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

/**
 * Вспомогательный класс для организации работы с SSO провайдерами сторонних сервисов авторизации.
 *
 * Входные параметры:
 * - фрагмент, к жизненному циклу которого привязана работа с провайдерами
 * - msalProvider для обработки MSAL провайдеров
 * - объект взаимодействия с состоянием сети
 * - SsoExternalCallbacks для взаимодействия с внешней реализацией
 */
internal class SsoLauncher(
    internal val fragment: Fragment,
    msalProvider: MsalFeature.Provider?,
    private val networkUtils: NetworkUtils,
    private val callbacks: SsoExternalCallbacks
) {

    private val validator: SsoProviderValidator by lazy { SsoProviderValidator() }

    private val viewModel: SsoLauncherVM

    /**
     * Set by [SsoLauncherLifecycleObserver] while the fragment exists. While it is null, launching
     * an ADFS provider does nothing and reports nothing.
     */
    internal var adfsLauncher: ActivityResultLauncher<AdfsInfo>? = null

    /**
     * Only one MSAL result collection is kept. The previous one is cancelled before a new one
     * starts, so a response is not delivered twice.
     */
    private var msalJob: Job? = null

    /** флаг определяющий возможность отсылки внешних callbacks. */
    private var isCallbacksEnabled = false

    init {
        // The ViewModel is scoped to the fragment, so inviteKey and MSAL preparation outlive the
        // launcher instance across recreation.
        viewModel = ViewModelProvider(fragment, SsoLauncherVmFactory(msalProvider)).get(SsoLauncherVM::class.java)
        observeFragment()
        // The flag is set only after the ViewModel and lifecycle observer exist. Responses
        // arriving before that are dropped by the process methods.
        isCallbacksEnabled = true
    }

    /** отслеживание состояния фрагмента. в зависимости от события выполним ряд инициализаций. */
    private fun observeFragment() {
        fragment.lifecycle.addObserver(SsoLauncherLifecycleObserver(this))
    }

    /** обработка результата ADFS провайдера. */
    fun processAdfsResponse(adfsResponse: AdfsResponse?) {
        // A null response produces no callback at all.
        if (!isCallbacksEnabled || adfsResponse == null) return
        if (adfsResponse.isSslError) {
            callbacks.showErrorDialog(R.string.auth_sso_provider_error)
            return
        }
        // ADFS gives code and state but no token. The MSAL path is the reverse.
        callbacks.onResult(
            SsoResult(
                null,
                adfsResponse.code,
                adfsResponse.state,
                viewModel.inviteKey,
                adfsResponse.providerName
            )
        )
    }

    /** обработка результата MSAL провайдера. */
    fun processMsalResponse(msalResponse: MsalResponse, providerInternalName: String) {
        if (!isCallbacksEnabled) return
        callbacks.onResult(
            SsoResult(
                msalResponse.token,
                null,
                null,
                viewModel.inviteKey,
                providerInternalName
            )
        )
    }

    /**
     * Запускает SSO авторизацию.
     *
     * @param provider провайдер, через который будет происходить авторизация
     * @param inviteKey ключ инвайта, который требуется передать для привязки аккаунта
     */
    fun launch(provider: SsoProvider, inviteKey: String? = null) {
        // The key is stored before the checks, so a failed launch still replaces the previous key.
        viewModel.inviteKey = inviteKey
        if (!networkUtils.isConnected()) {
            SbisPopupNotification.pushToast(
                fragment.requireContext(),
                ru.gardetra.sbis.login.common.R.string.auth_common_network_error
            )
            return
        }
        if (!validator.check(provider)) {
            callbacks.showErrorDialog(R.string.auth_sso_provider_error)
            return
        }
        if (provider.isMsal) {
            // новая авторизация
            viewModel.prepareMsal()
            val fragment = fragment
            viewModel.onMsalReady.removeObservers(fragment)
            viewModel.onMsalReady.observe(fragment) { msalFeature: MsalFeature ->
                msalJob?.cancel()
                // отдельно следим за результатом msal
                msalJob = msalFeature.msalFeatureResult.asFlow()
                    .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
                    .onEach { processMsalResponse(it, provider.internalName) }
                    .launchIn(scope = fragment.lifecycleScope)
                // логинимся
                msalFeature.login(fragment.requireActivity(), provider.clientId, provider.url)
            }
        } else {
            adfsLauncher?.launch(AdfsInfo(provider.url, provider.internalName))
        }
    }
}
