/*
 * Drives an ADFS sign-in page in a web view. It watches network state, publishes the configured
 * ADFS URL to loadUrl once the network is up, and reports the outcome through the router. The
 * injected SocialWebClient calls back into redirectAction and sslErrorAction, which are wired in
 * init before refresh starts the network subscription. onCleared disposes the subscription and
 * removes the redirect callback.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation

import android.net.Uri
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebViewVM
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.WebViewError
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.extentions.connect
import timber.log.Timber

/**
 * View model для аутентификации через ADFS.
 *
 * @param adfsInfo       - полученная информация о настройках ADFS
 * @param router         - экземпляр роутера
 * @param uiScheduler    - экземпляр scheduler для главного потока
 * @param ioScheduler    - экземпляр Scheduler для задач в отдельном  потоке
 * @param provider - [ResourceProvider]
 */
class AdfsVM(
    private val adfsInfo: AdfsInfo,
    private val router: AdfsRouter,
    private val networkStateHelper: NetworkStateHelper,
    val webViewClient: SocialWebClient,
    uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io(),
    provider: ResourceProvider
) : SocialWebViewVM(provider, uiScheduler, ioScheduler) {

    /**
     * Holds the current network subscription so onCleared can dispose it.
     */
    private var loadUrlDisposable = SerialDisposable()

    /**
     * Takes the code query parameter from each redirected URL. For example, ...?code=abc yields
     * AdfsResponse(providerName, "abc"), while a URL without code is ignored and the page stays
     * open.
     */
    override val redirectAction: (String) -> Unit = { url ->
        val uri = Uri.parse(url)
        uri.getQueryParameter("code")?.let { code ->
            router.setSuccessResult(AdfsResponse(adfsInfo.providerName, code))
        }
    }

    private val sslErrorAction: () -> Unit = { router.setSslErrorResult() }

    init {
        webViewClient.setRedirectAction(redirectAction)
        webViewClient.setSslErrorAction(sslErrorAction)
        refresh()
    }

    override fun onCleared() {
        loadUrlDisposable.dispose()
        networkStateHelper.unsubscribe()
        webViewClient.setRedirectAction(null)
        super.onCleared()
    }

    /**
     * Because of distinctUntilChanged, loadUrl is set again only after the network goes off and
     * comes back on: the emissions true, true, false, true set it twice. An empty URL shows
     * UNKNOWN instead of content whatever the network state, and the filter keeps that URL from
     * loading.
     */
    override fun refresh() {
        val networkChecker = networkStateHelper.observable()
            .distinctUntilChanged()
            .doOnNext { isNetworkOn ->
                when {
                    adfsInfo.url.isEmpty() -> showError(WebViewError.UNKNOWN)
                    isNetworkOn -> contentVisible.set(true)
                    !isNetworkOn -> showError(WebViewError.NETWORK)
                }
            }
            .filter { it && adfsInfo.url.isNotEmpty() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

        networkChecker.subscribe(
            {
                Timber.d("TAG: getUrl: ${adfsInfo.url}")
                loadUrl.set(adfsInfo.url)
            },
            {
                showError(WebViewError.UNKNOWN)
            }
        ).connect(loadUrlDisposable)
    }

}
