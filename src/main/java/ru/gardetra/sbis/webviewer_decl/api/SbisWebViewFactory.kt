package ru.gardetra.sbis.webviewer_decl.api

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultCaller
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фабрика для создания [WebViewer].
 */
interface SbisWebViewFactory: Feature {
    /**
     * Создание инстанса [WebViewer]
     *
     * @param context контекст, под которым будет создаваться WebView
     * @param configuration конфигурация WebViewer
     * @param stateScope область хранения данных WebView
     * @param permissionActivityResultLauncher лаунчер для запроса разрешений для WebView
     */
    fun <T> createSbisWebView(
        context: Context,
        configuration: WebViewConfiguration = WebViewConfiguration(),
        stateScope: WebViewStateScope = WebViewStateScope.ViewLifecycle,
        permissionActivityResultLauncher: WebViewPermissionActivityResultLauncher? = null
    ): T where T : View, T : WebViewer

    /**
     * Создание [WebViewPermissionActivityResultLauncher]
     *
     * @param activityResultCaller имплементация [ActivityResultCaller]
     */
    fun createPermissionActivityResultLauncher(
        activityResultCaller: ActivityResultCaller,
    ): WebViewPermissionActivityResultLauncher
}
