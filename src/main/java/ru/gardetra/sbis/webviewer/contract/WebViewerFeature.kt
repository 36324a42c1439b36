package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича просмотра веб-страницы документа.
 */
interface WebViewerFeature : Feature {

    /**
     * Панель просмотра документа по ссылке [url] с цветом панели [panelColor].
     */
    @Deprecated("Будет переработано и удалено по проекту https://projects.example/page/project-main")
    fun getDocumentViewerPanel(url: String, @ColorInt panelColor: Int): ContainerMovableDialogFragment

    /**
     * Интент экрана просмотра документа [title] по ссылке [url] с идентификатором [uuid].
     */
    fun getDocumentViewerActivityIntent(context: Context, title: String?, url: String, uuid: String?): Intent

    /**
     * Интент экрана просмотра документа по ссылке [url] без тулбара.
     */
    fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent
}
