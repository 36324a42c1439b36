/*
 * Declares what the host application must supply for reporting: a document web viewer, an
 * attachment list viewer factory and an API service provider. The two deprecated overrides add no
 * behaviour and only forward to the DocWebViewerFeature defaults.
 */
package ru.gardetra.sbis.reporting.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService

/**
 * Зависимости, которые должно реализовать окружение для подключения функционала Отчетности к приложению.
 */
interface ReportingDependency : DocWebViewerFeature, AttachmentListViewerFactory, ApiService.Provider {

    /**
     * Создаёт намерение открытия документа.
     */
    @Deprecated("Используйте новый компонент", ReplaceWith("WebViewFeature.getWebViewIntent()"))
    override fun createDocumentActivityIntent(context: Context, uuid: String?, documentId: String): Intent {
        // The super<DocWebViewerFeature> qualifier names that interface's default explicitly, so
        // the result is exactly its intent.
        return super<DocWebViewerFeature>.createDocumentActivityIntent(context, uuid, documentId)
    }

    /**
     * Показывает документ по ссылке.
     */
    @Deprecated(value = "Используйте версию метода без параметра uuid")
    override fun showDocumentLink(context: Context, uuid: String?, documentId: String, link: String?) {
        // Passes all four arguments, uuid included, unchanged to the DocWebViewerFeature default.
        super<DocWebViewerFeature>.showDocumentLink(context, uuid, documentId, link)
    }
}
