/*
 * Drives the ESIA login page. On creation it registers its redirect handler with the web client
 * and starts loading. Each time the connection comes up, it fetches the ESIA URL from
 * EsiaRepository and sets it into the inherited loadUrl. Going offline shows the network error
 * state instead. Repository errors become router popups or the base class's unknown-error state.
 * onCleared releases the subscription, receiver, cookies and handler.
 */
package ru.gardetra.sbis.auth_social.esia.presentation

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.text.contains
import ru.gardetra.sbis.auth_social.esia.EsiaRepository
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebViewVM
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.WebViewError
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import timber.log.Timber

/*
 * Страница авторизации через ЕСИА
 */
internal class EsiaViewModel(
    private val router: EsiaRouter,
    private val repository: EsiaRepository,
    private val networkStateHelper: NetworkStateHelper,
    private val cookieManagerCleaner: CookieManagerCleaner,
    val webViewClient: SocialWebClient,
    provider: ResourceProvider,
    uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    ioScheduler: Scheduler = Schedulers.io()
) : SocialWebViewVM(provider, uiScheduler, ioScheduler) {
    override val redirectAction: (url: String) -> Unit = { urlString: String ->
        if (urlString.contains("code=", true)) {
            router.setResult(urlString)
        }
    }
    /**
     * This is declared before init because init calls refresh, which stores into it. Moved below
     * init, it would still be null there.
     */
    private var loadUrlDisposable = SerialDisposable()

    init {
        webViewClient.setRedirectAction(redirectAction)
        // Runs during construction, after redirectAction and loadUrlDisposable have been
        // initialised.
        refresh()
    }

    override fun refresh() {
        // distinctUntilChanged collapses repeats: true, true, false yields one fetch and one
        // error. switchMapSingle drops a pending fetch when a new online value arrives. A
        // repository error ends the whole stream, so later reconnects trigger nothing until
        // refresh runs again.
        val getUrlObservable = networkStateHelper.observable()
            .distinctUntilChanged()
            .doOnNext {
                if (it) {
                    contentVisible.set(true)
                } else {
                    // Calls the base class overload that takes a WebViewError, not the private
                    // Throwable overload below.
                    showError(WebViewError.NETWORK)
                }
            }
            .filter { it }
            .observeOn(ioScheduler)
            .switchMapSingle { repository.getEsiaUrl() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

        getUrlObservable
            .subscribe(
                {
                    Timber.d("TAG: getUrl: $it")
                    loadUrl.set(it)
                },
                { showError(it) }
            ).storeIn(loadUrlDisposable)
    }

    private fun showError(it: Throwable) {
        Timber.d("TAG: some error: $it")
        when (it) {
            is ExceptionWithUserMessage -> {
                // A null or empty userMessage shows nothing at all.
                it.userMessage?.let { userMessage ->
                    if (userMessage.isNotEmpty()) {
                        // Если приходит сообщение об ошибке с сервиса авторизации, показываем его
                        router.showError(userMessage)
                    }
                }
            }
            is InternetConnectionError -> {
                // Если пришла ошибка нет сети, показываем сообщение на клиенте
                router.showError(resourceProvider.getString(R.string.auth_common_network_error))
            }
            else -> {
                showError(WebViewError.UNKNOWN)
            }
        }
    }

    /**
     * Disposing first stops further emissions before the receiver is unregistered. Detaching the
     * redirect action keeps the web client from calling the router afterwards.
     */
    override fun onCleared() {
        loadUrlDisposable.dispose()
        networkStateHelper.unsubscribe()
        cookieManagerCleaner.clear()
        webViewClient.setRedirectAction(null)
        super.onCleared()
    }
}
