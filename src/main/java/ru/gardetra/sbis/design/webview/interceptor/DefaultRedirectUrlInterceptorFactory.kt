package ru.gardetra.sbis.design.webview.interceptor

import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import timber.log.Timber

/**
 * Factory to create default redirection handlers of navigation URLs in [UrlLoadingInterceptor].
 */
object DefaultRedirectUrlInterceptorFactory {

    /** Intent scheme prefix. */
    private const val INTENT_SCHEME = "intent://"

    /**
     * Create composite handler for redirection
     *
     * @param logger logger for failed redirections.
     * @return Composite instance of [UrlLoadingInterceptor].
     */
    fun create(
        logger: Timber.Tree,
    ): UrlLoadingInterceptor {
        // Order matters: the composite stops at the first handler that returns true, so a URL that
        // several predicates match goes only to the earliest one.
        return CompositeUrlLoadingInterceptor(
            WebViewRedirectUrlHandler(
                predicate = UrlUtils::isMailUrl,
                action = { url, context, _ ->
                    CommonUtils.sendEmail(context, url)
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = UrlUtils::isTelUrl,
                action = { url, context, _ ->
                    CommonUtils.callPhone(context, Uri.parse(url))
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = UrlUtils::isTelegramUrl,
                action = { url, context, _ ->
                    CommonUtils.openTelegramChat(context, url)
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = UrlUtils::isInstUrl,
                action = { url, context, _ ->
                    CommonUtils.openLink(context, url)
                    true
                },
            ),
            // URLs with scheme "intent://" are parsed into a browsable Intent without explicit target and started.
            WebViewRedirectUrlHandler(
                predicate = { url: String -> url.startsWith(INTENT_SCHEME) },
                action = { url, context, _ ->
                    var intent: Intent? = null
                    try {
                        // If the URL is malformed, parseUri throws and intent stays null, so the
                        // log line below prints null data.
                        intent = Intent.parseUri(url, 0)
                        // Adding BROWSABLE and clearing component and selector means only
                        // activities that accept browsable implicit intents can receive it, not a
                        // component named inside the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // ActivityNotFoundException, thrown when no app can take the intent, is
                        // caught by the broad catch below.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        logger.e("Failed to open intent with '${intent?.data}': ${e.message}")
                        SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                    }
                    true
                },
            )
        )
    }
}
