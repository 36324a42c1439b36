/*
 * Applies a fixed set of WebView settings, then the cache mode and zoom behaviour from a page
 * configuration, and returns the same WebSettings instance.
 */
package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Конфигурация настроек WebView.
 */
internal class WebSettingsConfiguration(
    private val settings: WebSettings,
    private val context: Context
) {

    fun setup(configuration: WebViewPageConfiguration): WebSettings = with(settings) {
        javaScriptEnabled = true
        domStorageEnabled = true
        setRenderPriority(WebSettings.RenderPriority.HIGH)
        databaseEnabled = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        cacheMode = configuration.cacheMode.toSettingsCacheMode()
        allowFileAccess = true
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = false
        // This is a static WebView call, so it affects every WebView in the process, not only
        // these settings.
        WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug())
        configurePageZoom(configuration.shouldUseAdaptiveMode)
        this
    }

    private fun WebSettings.configurePageZoom(isAdaptiveMode: Boolean) {
        // Both follow the adaptive flag together; pinch zoom stays enabled while the on-screen
        // zoom buttons are hidden, and text zoom is pinned at 100 percent.
        loadWithOverviewMode = isAdaptiveMode
        useWideViewPort = isAdaptiveMode
        builtInZoomControls = true
        displayZoomControls = false
        textZoom = 100
    }

    private fun CacheMode.toSettingsCacheMode(): Int {
        // The when has no else branch and covers every CacheMode, so adding an enum value breaks
        // compilation here until it is mapped.
        return when (this) {
            CacheMode.VALID_CACHE_ELSE_NETWORK -> WebSettings.LOAD_DEFAULT
            CacheMode.CACHE_ELSE_NETWORK -> WebSettings.LOAD_CACHE_ELSE_NETWORK
            CacheMode.NO_CACHE -> WebSettings.LOAD_NO_CACHE
            CacheMode.CACHE_ONLY -> WebSettings.LOAD_CACHE_ONLY
        }
    }
}
