package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Просмотр документов по ссылке.
 */
interface DocWebViewerFeature : Feature {

    /** Открыть документ [title] по ссылке [url]. */
    fun showDocumentLink(context: Context, title: String?, url: String)

    /** Открыть документ [title] по ссылке [url] с идентификатором [uuid]. */
    fun showDocumentLink(context: Context, title: String?, url: String, uuid: String?) {
        context.startActivity(createDocumentActivityIntent(context, title, url, uuid))
    }

    /** Интент экрана документа [docTitle] по ссылке [docUrl] с идентификатором [docUuid]. */
    fun createDocumentActivityIntent(context: Context, docTitle: String?, docUrl: String, docUuid: String?): Intent
}
