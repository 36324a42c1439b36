/*
 * Drives an AD-FS sign-in page shown in a WebView. It watches network state, publishes the page
 * address for loading once the network is up and the address is non-empty, and shows an error
 * otherwise. In init the web client gets two callbacks: a redirect carrying both "code" and
 * "state" becomes a success event, and an SSL error becomes an error event, both sent through
 * routerActions. onCleared disposes the network subscription, detaches the redirect callback and
 * clears cookies.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebViewVM
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.WebViewError
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import timber.log.Timber

/**
 * VM для авторизации через AD-FS.
 *
 * @param adfsInfo данные AD-FS
 * @param networkUtils утилита для проверки состояния сети
 * @param webViewClient клиент WebView, сообщающий о редиректах и ошибках SSL
 * @param cookieManagerCleaner класс для чистки cookie
 *
 */
internal class AdfsVM(
    private val adfsInfo: AdfsInfo,
    private val networkUtils: NetworkUtils,
    val webViewClient: AuthWebClient,
    private val cookieManagerCleaner: CookieManagerCleaner,
    uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io(),
    resourceProvider: ResourceProvider
) : SocialWebViewVM(resourceProvider, uiScheduler, ioScheduler) {

    /**
     * Holds the network-state subscription made in refresh so that onCleared can dispose it.
     */
    private val loadUrlDisposable = SerialDisposable()

    /**
     * Has no replay and no buffer, so a value emitted while nothing collects is dropped.
     */
    private val _routerActions = MutableSharedFlow<AdfsRouterEvent>()
    val routerActions: SharedFlow<AdfsRouterEvent> = _routerActions.asSharedFlow()

    override val redirectAction: (String) -> Unit = { url: String ->
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        val state = uri.getQueryParameter("state")

        if (code != null && state != null) {
            viewModelScope.launch {
                val adfsResponse = AdfsResponse(
                    providerName = adfsInfo.providerName,
                    code = code,
                    state = state
                )
                // Suspends until a collector subscribes, so a redirect that arrives before the
                // screen collects still delivers its success event.
                _routerActions.subscriptionCount.first { it > 0 }
                _routerActions.emit(AdfsRouterEvent.OnSucceeded(adfsResponse))
            }
        }
    }

    /**
     * Emitted right away, without waiting for a collector.
     */
    private val sslErrorAction: () -> Unit = {
        viewModelScope.launch {
            _routerActions.emit(AdfsRouterEvent.OnSslError)
        }
    }

    init {
        webViewClient.redirectAction = redirectAction
        webViewClient.sslErrorAction = sslErrorAction
        // The callbacks are assigned before loading starts, so the first redirect or SSL error is
        // already handled.
        refresh()
    }

    override fun onCleared() {
        loadUrlDisposable.dispose()
        webViewClient.redirectAction = null
        cookieManagerCleaner.clear()

        super.onCleared()
    }

    override fun refresh() {
        // проверка сети и загрузка страницы при ее появлении
        networkUtils.networkStateObservable()
            .doOnNext {
                // The empty-address case is checked first, so it shows UNKNOWN even when the
                // network is up; for example, true with an empty url shows UNKNOWN, and the filter
                // below stops the load.
                when {
                    adfsInfo.url.isEmpty() -> showError(WebViewError.UNKNOWN) // ошибка, дальше хода нет
                    it -> contentVisible.set(true)
                    !it -> showError(WebViewError.NETWORK)
                }
            }
            .filter { it && adfsInfo.url.isNotEmpty() } // не загружаем страницу, если нет интернета
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    Timber.d("TAG: getUrl: ${adfsInfo.url}")
                    // Runs for each later connected emission too, setting the same address again.
                    loadUrl.set(adfsInfo.url)
                },
                { showError(WebViewError.UNKNOWN) }
            )
            .connect(loadUrlDisposable)
    }
}
