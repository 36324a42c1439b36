/*
 * Decides which authentication start screen to show and publishes it through a LiveData that
 * starts as NotPlacedYet; it also holds the result of authentication, the user UUID and the last
 * SSO provider. The decision starts in init. When proxy setup is enabled and no proxy is stored,
 * the flow stops at ProxyNotSet until onProxyResult or onSkipProxy resumes it; otherwise
 * resolveAuthScreen picks WaitInteractor, SharedUser or MainScreen. Separately,
 * authByExternalToken wraps the interactor call in in-progress events, and searchForLinks sends an
 * incoming link either straight to the link opener or through a dynamic-link lookup.
 */
package ru.gardetra.sbis.login.host.vms

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import java.util.UUID
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.awaitFirstOrNull
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher
import timber.log.Timber

/**
 * `ViewModel`, служащая для хранения данных, принимаемых в результате аутентификации,
 * а также для определения стартового экрана аутентификации.
 */
internal class HostVM internal constructor(
    private val checkSharedUsersOnInit: Boolean,
    private val lockFeature: LockScreenFeature?,
    private val linkOpenerCtrl: OpenLinkController?,
    internal val sabyDynamicLinks: SabyDynamicLinks?,
    private val versionsFetcher: VersionsFetcher?,
    private val dispatchers: DispatcherProvider,
    private val interactor: AuthInteractor?,
    private val proxyRepository: ProxySetupRepository,
    private val config: AuthConfig
) : ViewModel() {

    /**
     * Every value is written with value, so writes made from viewModelScope run on its default
     * main dispatcher; observers that subscribe later still receive the last chosen screen.
     */
    private val _initScreenLiveData: MutableLiveData<InitScreenStatus> =
        MutableLiveData(InitScreenStatus.NotPlacedYet)

    /**
     * Экран, на котором находится пользователь во время запуска процесса личного кабинета.
     */
    val initScreenLiveData: LiveData<InitScreenStatus> = _initScreenLiveData

    /**
     * Пользователь, аутентифицировавшийся в личном кабинете.
     */
    var userUuid: UUID? = null

    /**
     * Провайдер, по которому был выполнен последний вход пользователя.
     */
    var lastSsoProvider: SsoProvider? = null

    /**
     * Created with no replay and no extra buffer, so emit waits for current collectors, and an
     * event emitted while nothing collects is dropped.
     */
    private val _isInProgress: MutableSharedFlow<IsInProgress> = MutableSharedFlow()
    private val isInProgressEvents = _isInProgress.asSharedFlow()

    init {
        defineInitScreen()
    }

    /**
     * Определение экрана, который должен быть отображён при старте личного кабинета.
     */
    private fun defineInitScreen() {
        // Example: with proxy setup enabled and getProxy returning null, the status becomes
        // ProxyNotSet and no auth screen is resolved until the proxy callbacks run.
        if (config.isProxySetupEnabled) {
            viewModelScope.launch {
                val proxy = proxyRepository.getProxy()
                if (proxy == null) {
                    _initScreenLiveData.value = InitScreenStatus.ProxyNotSet
                } else {
                    resolveAuthScreen()
                }
            }
        } else {
            resolveAuthScreen()
        }
    }

    /**
     * Обработка указанной ссылки.
     */
    private fun openLink(dataString: String) {
        linkOpenerCtrl?.processAndForget(dataString)
    }

    /**
     * Only an ApiException with a non-blank link falls back to opening the link as given; every
     * error, of any type, is logged.
     */
    private fun parseDynamicLinkError(externalError: Exception, dataString: String) {
        if (externalError is ApiException && dataString.isNotBlank()) {
            //Ссылка не приглашеная, фолбэк на текущую ссылку
            openLink(dataString)
        }
        Timber.d(externalError)
    }

    /**
     * A null link is only logged; otherwise its string form is handed to the link opener.
     */
    private fun parsePendingDynamicLinkData(pendingDynamicLinkData: Uri?) {
        if (pendingDynamicLinkData == null) {
            Timber.d("PendingDynamicLinkData == null")
            return
        }
        openLink(pendingDynamicLinkData.toString())
    }

    /**
     * When an interactor is present the screen waits on it and neither the lock feature nor the
     * shared-user flag is consulted. Example: no interactor, checkSharedUsersOnInit true, a lock
     * feature whose isNeedShowExternalUsers returns true, which gives SharedUser.
     */
    private fun resolveAuthScreen() {
        if (interactor != null) {
            _initScreenLiveData.value = InitScreenStatus.WaitInteractor
        } else {
            if (checkSharedUsersOnInit) {
                viewModelScope.launch {
                    // Without a lock feature there is nothing to check for shared users, so the
                    // main screen is chosen.
                    if (lockFeature == null) {
                        _initScreenLiveData.value = InitScreenStatus.MainScreen
                        return@launch
                    }

                    if (lockFeature.isNeedShowExternalUsers()) {
                        _initScreenLiveData.value = InitScreenStatus.SharedUser
                    } else {
                        _initScreenLiveData.value = InitScreenStatus.MainScreen
                    }
                }
            } else {
                _initScreenLiveData.value = InitScreenStatus.MainScreen
            }
        }
    }

    fun authByExternalToken(token: String) {
        // Without an interactor the call does nothing and no progress events are sent.
        val interactor = interactor ?: return
        viewModelScope.launch {
            // The false event sits in finally, so it follows both a normal return and an exception
            // thrown by the interactor.
            try {
                _isInProgress.emit(IsInProgress(true))
                interactor.authByExternalToken(token)
            } finally {
                _isInProgress.emit(IsInProgress(false))
            }

        }
    }

    fun fetchVersions() {
        versionsFetcher?.fetch()
    }

    fun isInProgressEvents() = isInProgressEvents

    /**
     * Реакция на результат настройки прокси-сервера.
     */
    fun onProxyResult(isConnected: Boolean) {
        // A failed connection sets ProxyNotSet again, and LiveData notifies observers even when
        // the value is unchanged.
        if (isConnected) {
            resolveAuthScreen()
        } else {
            _initScreenLiveData.value = InitScreenStatus.ProxyNotSet
        }
    }

    /**
     * Реакция на пропуск настройки прокси-сервера.
     */
    fun onSkipProxy() {
        resolveAuthScreen()
    }

    /**
     * Метод для корректной обработки ссылки.
     */
    fun searchForLinks(dataString: String) {
        // A link the opener previews as REG_INVITE is opened directly and skips the dynamic-link
        // step. Any other preview, or null when there is no link opener, falls through to the
        // dynamic-link lookup.
        viewModelScope.launch {
            try {
                val linkPreview = linkOpenerCtrl?.processYourself(dataString)?.awaitFirstOrNull()
                if (linkPreview?.docType == DocType.REG_INVITE) {
                    openLink(dataString)
                    return@launch
                }
            } catch (externalError: Exception) {
                // ensureActive rethrows if the coroutine was cancelled, so cancellation is not
                // handled as a link error. Otherwise a non-blank link is opened as a fallback and
                // the dynamic-link step is skipped.
                ensureActive()
                Timber.d(externalError)
                if (dataString.isNotBlank()) {
                    openLink(dataString)
                }
                return@launch
            }
            try {
                // The lookup runs on the io dispatcher. A null result, whether from a missing
                // SabyDynamicLinks or from no pending link, leaves the link unopened.
                val pendingDynamicLinkData = withContext(dispatchers.io) {
                    sabyDynamicLinks?.getDynamicLink()?.unbox()
                }
                pendingDynamicLinkData?.let { parsePendingDynamicLinkData(it) }
            } catch (externalError: Exception) {
                ensureActive()
                parseDynamicLinkError(externalError, dataString)
            }
        }
    }
}
