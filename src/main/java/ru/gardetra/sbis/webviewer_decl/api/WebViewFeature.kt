package ru.gardetra.sbis.webviewer_decl.api

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Запуск WebView для открытия страниц в полноэкранном WebView
 *
 */
interface WebViewFeature : Feature {
    /**
     * Показать активити с полноэкранным WebView
     *
     * @param context контекст для запуска активити
     * @param url адрес, который будет отображаться в WebView
     * @param config настройка WebView
     * @param webViewInitializer инициализатор WebView
     */
    fun showWebViewActivity(
        context: Context,
        url: String,
        config: WebViewConfiguration = WebViewConfiguration.getDefaultFullScreen(),
        webViewInitializer: WebViewInitializer? = null
    )

    /**
     * Показать панель с WebView
     *
     * @param fragmentManager менеджер, через который запускается DialogFragment с WebView
     * @param url адрес, который будет отображаться в WebView
     * @param config настройка WebView
     * @param webViewInitializer инициализатор WebView
     */
    fun showWebViewPanel(
        fragmentManager: FragmentManager,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    )

    /**
     * Получить фрагмент с WebView для отображения вложенной страницы
     *
     * @param url адрес, который будет отображаться в WebView
     * @param config настройка WebView
     * @param webViewInitializer инициализатор WebView
     *
     * @return готовый фрагмент с WebView
     */
    fun getWebViewFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer? = null
    ): Fragment

    /**
     * Получить DialogFragment с WebView для отображения вложенной страницы
     *
     * @param url адрес, который будет отображаться в WebView
     * @param config настройка WebView
     * @param webViewInitializer инициализатор WebView
     *
     * @return готовый DialogFragment с WebView
     */
    fun getWebViewPanelFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer? = null,
    ): Fragment


    /**
     * Получить intent для запуска активити с полноэкранным WebView
     *
     * @param context контекст для создания интента
     * @param url адрес, который будет отображаться в WebView
     * @param config настройка WebView
     * @param webViewInitializer инициализатор WebView
     */
    fun getWebViewIntent(
        context: Context,
        url: String,
        config: WebViewConfiguration = WebViewConfiguration.getDefaultFullScreen(),
        webViewInitializer: WebViewInitializer? = null
    ): Intent
}
