package ru.gardetra.sbis.schedulecontrol.ui

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фабрика создания фрагмента [ViolationContainerFragment].
 *
 * @property url ссылка на документ для отображения
 * @property config конфигурация отображения нового окна документа
 * @property webViewInitializer обработчик для инициализации webview
 */
@Parcelize
internal class ViolationContainerFragmentContentCreator(
    private val url: String,
    private val config: WebViewConfiguration,
    private val webViewInitializer: WebViewInitializer?
) : ContentCreatorParcelable {

    /**
     * Builds a new ViolationContainerFragment on every call from the same stored url, config and
     * initializer.
     */
    override fun createFragment(): Fragment =
        ViolationContainerFragment.newInstance(
            url,
            config,
            webViewInitializer
        )
}
