package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.webkit.WebViewAssetLoader
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Класс, контролирующий работу страницы в WebView.
 *
 * @param context контекст, на основе которого происходит создание ресурсов для вью
 * @param webViewFactory фабрика для создания вью вебвьювера
 * @param stateStore хранилище для сохранения состояния
 * @param urlLoadingInterceptor интерцептор загрузки URL
 * @param jsEventHandler callback события из JS
 *
 */
internal class ContractorInfoWebViewController(
    context: Context,
    webViewFactory: SbisWebViewFactory,
    stateStore: ViewModelStore,
    urlLoadingInterceptor: UrlLoadingInterceptor,
    jsEventHandler: JsEventHandler
) {
    
    /** Контейнер с вебвью. */
    private val container: ContractorInfoNestedWebViewContainer<*>

    /**
     * Вью нашего конкретного вебвьювера.
     */
    val view: View
        get() = container

    init {
        // The web view state is kept in stateStore under WEB_VIEW_STATE_KEY, so it lives as long
        // as that store.
        container = ContractorInfoNestedWebViewContainer(
            context,
            webViewFactory.createSbisWebView(
                context = context,
                configuration = WEB_VIEW_CONFIGURATION,
                stateScope = WebViewStateScope.ViewModel(
                    key = WEB_VIEW_STATE_KEY,
                    store = stateStore
                )
            )
        )
        // Interceptors and the JS handler are attached through the container's web viewer once the
        // container exists.
        val webViewer = container.webViewer
        webViewer.addUrlLoadingInterceptor(urlLoadingInterceptor)
        webViewer.addFontReplacingInterceptors(context)
        webViewer.getJavaScriptEngine().setJsEventHandler(jsEventHandler)
    }

    /**
     * Добавляет в webviewer перехватчики, подменяющие веб-шрифты локальными.
     */
    private fun WebViewer.addFontReplacingInterceptors(context: Context) {
        // One ResourcesPathHandler is shared by all font interceptors.
        val resourcesPathHandler = WebViewAssetLoader.ResourcesPathHandler(context)

        // One interceptor is added per entry of REPLACED_WEB_FONTS.
        REPLACED_WEB_FONTS.forEach { (replacingFontName, localFontName) ->
            addResourceLoadingInterceptor(
                interceptor = FontReplacingRequestInterceptor(
                    webFontName = replacingFontName,
                    localFontPath = localFontName,
                    resourcesPathHandler = resourcesPathHandler
                )
            )
        }
    }

    /**
     * Пытается сделать "назад" по стеку WebView, если там это возможно.
     *
     * @return результат работы, false если дальнейшее "назад" невозможно
     */
    fun goBack(): Boolean {
        val webViewer = container.webViewer
        // false tells the caller to handle back navigation itself.
        if (!webViewer.canGoBack) {
            return false
        }
        webViewer.goBack()
        return true
    }

    /**
     * Выполняет загрузку страницы по строке ресурса.
     *
     * @param url адрес страницы, подлежащей загрузке
     */
    fun load(url: String) {
        container.webViewer.loadUrl(url)
    }

    /**
     * Выполняет освобождение контейнера вместе с вебвью.
     */
    fun release() {
        container.release()
    }
}
