/*
 * Builds the keeper for a state scope. The view-lifecycle scope gets a new keeper with a fresh
 * dispatcher on every call. The ViewModel scope fetches or creates a keeper held in the given
 * ViewModelStore, so it lives as long as that store keeps it.
 */
package ru.gardetra.sbis.design.webview.view.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope

/**
 * Вспомогательный класс для получения экземпляра хранилища состояния [WebViewInstanceKeeper] относительно скоупа
 * [WebViewStateScope]
 */
object WebViewInstanceKeeperProvider {

    private const val INSTANCE_KEEPER_STATE_KEY = "WEB_VIEW_INSTANCE_KEEPER_STATE"

    /**
     * Получить экземпляр [WebViewInstanceKeeper] в зависимости от области видимости [WebViewStateScope]
     * Прим: Для [WebViewStateScope.ViewModel] хранилище завязано на ViewModel
     */
    fun get(scope: WebViewStateScope, viewPool: WebViewPool): WebViewInstanceKeeper {
        val dispatcherFactory = { WebViewInstanceKeeperDispatcherImpl(viewPool) }
        return when (scope) {
            WebViewStateScope.ViewLifecycle -> ViewLifecycleInstanceKeeper(
                dispatcherFactory()
            )
            is WebViewStateScope.ViewModel -> {
                // Prefixing the scope key keeps keepers for different keys apart in one store; for
                // example, the key "main" gives "main_WEB_VIEW_INSTANCE_KEEPER_STATE".
                val stateKey = "${scope.key}_$INSTANCE_KEEPER_STATE_KEY"
                ViewModelProvider(scope.store, object : ViewModelProvider.Factory {

                    // The factory ignores modelClass and always builds ViewModelInstanceKeeper,
                    // which matches the class passed to get.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        ViewModelInstanceKeeper(dispatcherFactory()) as T
                }).get(stateKey, ViewModelInstanceKeeper::class.java)
            }
        }
    }
}
