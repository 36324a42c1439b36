package ru.gardetra.sbis.design.webview.view.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import ru.gardetra.sbis.design.webview.linkdetector.SabyLinkDetector
import ru.gardetra.sbis.design.webview.util.WebViewCookieManager
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope
import timber.log.Timber

/**
 * Фабрика создания стора вебвью в нужном жизненном цикле.
 *
 * @property factory фабрика сторов.
 * @property sabyLinkDetector детектор свой-чужой.
 * @property authTokenProvider поставщик токена текущего авторизованного пользователя.
 * @property logger логгер.
 * @property cookieManager поставщик кук для запрашиваемых хостов.
 */
internal class SbisWebViewStoreProvider(
    private val factory: StoreFactory,
    private val sabyLinkDetector: SabyLinkDetector,
    private val authTokenProvider: AuthTokenProvider,
    private val logger: Timber.Tree,
    private val cookieManager: WebViewCookieManager
) {

    /**
     * Выдать экземпляр стора.
     *
     * @param scope в каком жизненном цикле должен существовать стор.
     * @param defaultUserAgent значение HTTP заголовка User-Agent по умолчанию.
     */
    fun get(scope: WebViewStateScope, defaultUserAgent: String): SbisWebViewStore =
        when (scope) {
            is WebViewStateScope.ViewModel -> InstanceKeeper(scope.store).getStore(scope.key) {
                // This block runs only when no store is kept under scope.key yet. Later calls with
                // the same key return the kept store, so their defaultUserAgent is ignored. A
                // ViewLifecycle scope instead builds a new store on every call.
                SbisWebViewStoreFactory(factory, sabyLinkDetector, authTokenProvider, logger, cookieManager)
                    .create(defaultUserAgent)
            }

            // не кэшируется, не переживает пересоздания
            WebViewStateScope.ViewLifecycle -> SbisWebViewStoreFactory(
                factory,
                sabyLinkDetector,
                authTokenProvider,
                logger,
                cookieManager
            ).create(defaultUserAgent)
        }
}
