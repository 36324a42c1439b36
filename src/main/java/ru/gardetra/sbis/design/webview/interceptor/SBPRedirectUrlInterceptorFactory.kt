package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor

/**
 * Фабрика для создания обработчиков для интеграции с СПБ.
 */
object SBPRedirectUrlInterceptorFactory {

    /** Префикс специального редиректа для установки приложения СБП. */
    private const val INTENT_PREFIX = "intent://"

    /** Префикс редиректа для открытия установленного приложения МирПэй. */
    private const val MIR_PAY_PREFIX = "mirpay://"

    /** СПБ-ссылка ПСБ Банк. */
    private const val NSPK_PAY = "nspk"

    /** СПБ-ссылка Тиньков Банк. */
    private const val T_BANK_PAY = "tpay"

    /** Схема МирПэй. */
    private const val MIR_PAY = "mirpay"

    /** Схема Яндекс. */
    private const val YANDEX_PAY = "yandexpay"

    /** Подстрока в хосте Яндекс. */
    private const val YANDEX_PAY_HOST = "pay.yandex."

    /** Создает композитный обработчик редиректа для интеграции с СПБ. */
    fun create(): UrlLoadingInterceptor {
        return CompositeUrlLoadingInterceptor(
            WebViewRedirectUrlHandler(
                predicate = { url ->
                    runCatching {
                        val uri = Uri.parse(url)
                        uri.scheme.equals(NSPK_PAY, true) ||
                                (url.startsWith(INTENT_PREFIX) && url.contains("scheme=$NSPK_PAY"))
                    }.getOrDefault(false)
                },
                action = { url, context, _ ->
                    toPay(url.removePrefix(INTENT_PREFIX), context)
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = { url ->
                    runCatching {
                        val uri = Uri.parse(url)
                        uri.scheme.equals(YANDEX_PAY, true) ||
                                uri.host?.contains(YANDEX_PAY_HOST, true) ?: false
                    }.getOrDefault(false)
                },
                action = { url, context, _ ->
                    toPay(url.removePrefix(INTENT_PREFIX), context)
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = { url ->
                    runCatching {
                        val uri = Uri.parse(url)
                        uri.scheme.equals(T_BANK_PAY, true) ||
                                (url.startsWith(INTENT_PREFIX) && url.contains("scheme=$T_BANK_PAY"))
                    }.getOrDefault(false)
                },
                action = { url, context, _ ->
                    toPay(url.removePrefix(INTENT_PREFIX), context)
                    true
                }
            ),
            WebViewRedirectUrlHandler(
                predicate = { url ->
                    runCatching { Uri.parse(url).scheme.equals(MIR_PAY, true) }.getOrDefault(false)
                },
                action = { url, context, _ ->
                    toPay(url.removePrefix(MIR_PAY_PREFIX), context)
                    true
                }
            ),
        )
    }

    //region Private methods

    /**
     * Трансформирует ссылку с http-протоколом в https.
     *
     * @return строка со ссылкой, в которой http заменен на https.
     */
    private fun String.ensureProtocolIsHttps(): String =
        this.replace(WebUrlUtil.HTTP, WebUrlUtil.HTTPS, true)

    /**
     * Трансформирует ссылку ПСБ в корректный для обработки на стороне приложений сторонних банков формат.
     * Ссылка, приходящая с /components/payment/sbp имеет следующий вид:
     * intent://qr.nspk.ru/test=1235&amp;text=qwerty&amp;random=7654#Intent;action=android.intent.action.VIEW;category=android.intent.category.BROWSABLE;scheme=https;end;
     *
     * В новом формате ссылка выглядит так (из документации ПСБ):
     * https://qr.nspk.ru/test=1235&amp;text=qwerty&amp;random=7654;
     *
     * @return строка со ссылкой в новом формате для ПСБ.
     */
    private fun fixLinkForPSBBank(url: String): String {
        // Часть ссылки до операнда "#Intent".
        val endpoint = Regex(".*?(?=#Intent)").find(url)?.value ?: return url
        // Конечная схема ссылки.
        val scheme = Regex("(?<=scheme=).*?(?=;)").find(url)?.value ?: return url
        return "$scheme://$endpoint"
    }

    /** Осуществляет редирект при взаимодействии с СПБ. */
    private fun toPay(url: String, context: Context) {
        val link = fixLinkForPSBBank(
            url.ensureProtocolIsHttps()
        )
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                null
            )
        )
    }
    //endregion Private methods
}
