package ru.gardetra.sbis.design.webview.view

import android.webkit.CookieManager
import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManager
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Интерфейс управления компонентом [SbisWebViewCompat]
 *
 * @see WebViewer
 */
interface WebViewCompatApi : WebViewer {

    /**
     * Освободить зависимости и уничтожить [SbisWebViewCompat]
     * */
    fun destroy()

    /**
     * API выбора файлов для [SbisWebViewCompat]
     * */
    fun getFilesChooserApi(): FilesChooserCompatApi

    /**
     * Загрузка пустой страницы.
     * */
    fun loadBlankPage()

    /**
     * Вызывается при событии нажатии назад
     *
     * @see canGoBack
     * */
    fun onBackPressed(): Boolean

    /**
     * Восстановить [SbisWebViewCompat] после освобождения
     *
     * @see SbisWebViewCompat.restore
     * */
    fun restore()

    /**
     * Разрешает сохранение сторонних куки для [SbisWebViewCompat].
     *
     * @param cookieManager Менеджер куки.
     * */
    fun setAcceptThirdPartyCookies(cookieManager: CookieManager)

    /**
     * Добавить стандартный обработчик событий загрузки для [SbisWebViewCompat]
     * Только один обработчик может быть назначен пользователем
     *
     * @param handler
     */
    fun setDownloadRequestHandler(handler: DownloadRequestHandler?)

    /**
     * Установить обработчик JS-событий
     */
    fun setJsEventHandler(jsEventHandler: JsEventHandler?)

    /**
     * Установить обработчик скрола
     */
    fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?)

    /**
     * Конфигурация отображения страницы для Web View.
     * Применяет настройки при каждом вызове.
     */
    fun setPageConfiguration(configuration: WebViewPageConfiguration)

    /**
     * Установка менеджера определяющего выдачу разрешений на функции устройства
     * @param manager
     */
    fun setPermissionManager(manager: WebViewPermissionManager)

    /**
     * Для получения обратного вызова при аварийном уничтожении процесса рендеринга [WebView]
     */
    fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?)

    /**
     * Установка кастомного user agent
     *
     * @param userAgent
     */
    fun setUserAgent(userAgent: String?)
}
