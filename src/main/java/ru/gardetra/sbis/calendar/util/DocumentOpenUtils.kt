package ru.gardetra.sbis.calendar.util

import android.content.Context
import android.text.Html
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Утилиты для открытия документа.
 */
object DocumentOpenUtils {

    /**
     * Показать документ в веб-просмотрщике.
     *
     * @param context context
     * @param document информация о документе
     * @param urlInfix часть для построения полной ссылки на документ
     * @param title заголовок
     * @param docUrl ссылка на документ
     * @return true, если удалось отобразить документ, иначе false
     */
    private fun showDocument(
        context: Context,
        document: Document,
        urlInfix: String,
        title: String? = null,
        docUrl: String? = null
    ): Boolean {
        val uuid = document.uuid
        // A given title replaces document.title. HTML markup is stripped to plain text for the
        // viewer header. A null result leaves the viewer without a title.
        val documentTitle = (title ?: document.title)?.let { Html.fromHtml(it).toString() }

        // An explicit docUrl takes priority over the document's own link and uuid, and counts as
        // shown with no further checks.
        docUrl?.let {
            showWebView(context, it, documentTitle)
            return true
        }

        // Without a uuid no link can be built, so the method falls through to false.
        if (uuid.isNotEmpty()) {
            val linkInfix = document.linkInfix
            // A non-blank linkInfix from the document takes priority over the urlInfix parameter.
            // Otherwise the link is built from urlInfix and the uuid.
            val url = if (!linkInfix.isNullOrBlank()) {
                UrlUtils.formatUrl(linkInfix)
            } else {
                CommonUtils.createLinkByUuid(urlInfix, uuid)
            }

            url?.let { showWebView(context, it, documentTitle) }
            // The result is true whenever a uuid is present, whether or not a url was produced.
            return true
        }

        return false
    }

    /**
     * Открыть веб-просмотрщик.
     *
     * @param context контекст
     * @param url     url
     * @param title   заголовок
     */
    private fun showWebView(context: Context, url: String, title: String?) {
        CalendarCommonComponent.getInstance(context).dependency.showWebViewActivity(
            context, url, WebViewConfiguration.getDefaultFullScreen(title)
        )
    }

    /**
     * Открыть документ в веб-вью.
     *
     * @param context    context
     * @param document   данные для открытия документа
     * @param docUrl     ссылка
     *
     * @return true, если удалось отобразить документ, иначе false
     */
    fun showDocumentInWebView(context: Context, document: Document, docUrl: String?) =
        showDocument(context, document, "/opendoc.html?guid=", docUrl = docUrl)
}
