package ru.gardetra.sbis.webviewer.fragment

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Вспомогательный класс фабрики для создания [SbisWebViewFragment] с поддержкой [MovablePane]
 * @param url URL-адрес страницы, которую необходимо загрузить в WebView.
 * @param config конфигурация WebView.
 * @param webViewInitializer слушатель для инициализации и настройки объекта WebView после его создания.
 */
@Parcelize
class SbisWebViewMovablePaneContentCreator(
    private val url: String,
    private val config: WebViewConfiguration,
    private val webViewInitializer: WebViewInitializer?
) : ContentCreatorParcelable {

    /**
     * Each call builds a new fragment from the parcelled url, config and initializer, so they
     * survive recreation of the creator.
     */
    override fun createFragment() = SbisWebViewFragment.newInstance(
        url,
        config,
        webViewInitializer,
        true
    )

}
