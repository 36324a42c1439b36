package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification

import timber.log.Timber
import java.net.URISyntaxException

/**
 * Обрабатывает локальные url и открывает их.
 */
internal class LocalUrlOpener(private val context: Context) {

    /**
     * Открыть переданный url.
     *
     * @return true, если переданный url был распознан в локальную ссылку, иначе false.
     */
    fun open(url: String): Boolean {
        return when {
            UrlUtils.isMailUrl(url) ->
                CommonUtils.sendEmail(context, Uri.parse(url))
            UrlUtils.isTelUrl(url) ->
                CommonUtils.callPhone(context, Uri.parse(url))
            UrlUtils.isTelegramUrl(url) ->
                CommonUtils.openTelegramChat(context, url)
            UrlUtils.isSkypeUrl(url) ->
                CommonUtils.callSkype(context, url)
            UrlUtils.isInstUrl(url) ->
                CommonUtils.openLink(context, url)
            // This check runs after the scheme-specific tests, so a url caught by one of those
            // never reaches this branch.
            URLUtil.isHttpUrl(url) ->
                CommonUtils.openLinkInExternalApp(context,  url)
            url.startsWith("intent://") ->
                try {
                    Intent.parseUri(url, 0)
                } catch (e: URISyntaxException) {
                    Timber.e("Failed to parse intent '$url': ${e.message}")
                    SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                    // A null result skips the launch below, but open still returns true because
                    // the url was recognised.
                    null
                }?.let { intent ->
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With the component and selector cleared, the intent resolves only to
                    // activities that accept the BROWSABLE category, not to a component named
                    // inside the url.
                    intent.component = null
                    intent.selector = null
                    try {
                        // Launch failures, such as no matching activity, are logged and shown as a
                        // toast instead of being thrown.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e("Failed to open intent with '${intent.data}': ${e.message}")
                        SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                    }
                }
            else -> return false
        }.let { true }
    }
}
