/*
 * Maps the document-viewer and web-viewer entry points onto the injected WebViewFeature. Every
 * intent-producing method ends in the private getWebViewIntent. That method packs the title and
 * toolbar flag into a WebViewConfiguration and asks the injected feature for the activity intent.
 * The deprecated panel method uses DocumentViewerPanel directly instead of the injected feature.
 * The uuid parameters are accepted but not passed on.
 */
package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.webviewer.DocumentViewerPanel
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

import timber.log.Timber

/**
 * Реализация фичи просмотр веб-страницы.
 */
class WebViewerFeatureImpl(private val webViewFeature: WebViewFeature) : WebViewerFeature, DocWebViewerFeature {

    /**
     * Вспомогательный метод, позволяющий построить интент для открытия [SbisWebViewActivity]
     */
    private fun getWebViewIntent(
        context: Context,
        title: String?,
        url: String,
        showToolbar: Boolean = true
    ): Intent {
        @Suppress("NAME_SHADOWING")
        val title = if (title == url) {
            Timber.w("Don't set url as displayed title")
            null
        } else {
            title
        }
        // No initializer argument is passed, so the default declared by WebViewFeature applies.
        return webViewFeature.getWebViewIntent(
            context = context,
            url = url,
            config = WebViewConfiguration(
                toolbarConfig = WebViewToolbarConfiguration(title = title, showToolbar = showToolbar)
            )
        )
    }

    /// ###################################### WebViewerFeature #########################################
    /// **********************************************************************************************

    @Deprecated("Будет переработано и удалено по проекту https://projects.example/page/project-main")
    override fun getDocumentViewerPanel(url: String, @ColorInt panelColor: Int): ContainerMovableDialogFragment {
        return DocumentViewerPanel.createWebViewPanel(url, panelColor)
    }

    override fun showDocumentLink(context: Context, title: String?, url: String) {
        // The intent is started with the caller's context as is; no task flags are added here.
        context.startActivity(getWebViewIntent(context, title, url))
    }

    override fun getDocumentViewerActivityIntent(
        context: Context,
        title: String?,
        url: String,
        uuid: String?
    ): Intent {
        // uuid is dropped, so the result matches the intent that showDocumentLink starts.
        return getWebViewIntent(context, title, url)
    }

    override fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent {
        // Title is forced to null and the toolbar is hidden.
        return getWebViewIntent(
            context = context,
            title = null,
            url = url,
            showToolbar = false
        )
    }

    override fun createDocumentActivityIntent(
        context: Context,
        title: String?,
        url: String,
        uuid: String?
    ): Intent {
        // Passes null in place of uuid. Since the callee ignores uuid anyway, the result depends
        // only on title and url.
        return getDocumentViewerActivityIntent(context, title, url, null)
    }
}
