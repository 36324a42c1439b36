package ru.gardetra.sbis.design.webview.interceptor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import timber.log.Timber

/**
 * Фабрика для создания обработчика редиректов ссылок с неизвестными приоложению схемами.
 */
object UnsupportedSchemeRedirectUrlInterceptorFactory {

    /**
     * Создает обработчик для неизвестных приложению схем переходов.
     *
     * @param logger логгер для логирования обработки ошибок.
     * @return обработчик редиректа.
     */
    fun create(
        logger: Timber.Tree,
    ): UrlLoadingInterceptor = WebViewRedirectUrlHandler(
        predicate = { url -> !WebUrlUtil.isValidUrl(url) },
        action = { url, context, _ ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).run {
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    logger.w("No supported app to open '${data}': ${e.message}")
                    SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                }
            }
            true
        })
}
