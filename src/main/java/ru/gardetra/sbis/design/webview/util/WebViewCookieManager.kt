package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.webkit.CookieManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.webview.contract.CurrentThemeProvider

/**
 * Управляет cookie для веб-страницы.
 *
 * @param context контекст приложения.
 * @param currentThemeProvider провайдер актуальной темы приложения.
 * @param cookieManager [CookieManager] для установки кук.
 */
internal class WebViewCookieManager(
    context: Context,
    private val currentThemeProvider: CurrentThemeProvider?,
    private val cookieManager: CookieManager = CookieManager.getInstance()
) {

    private val appContext = context.applicationContext

    //
    //  Проверка наличия переданной куки на домене.
    //  Проверка производится только для каждой пары key/value отдельно, так как по-другому проверить наличие каких-то определённых куков
    //  нет возможности. При это, фиксированный порядок полей key/value для любой пары при назначении куков обеспечен, т.к. по этой пара
    //  может быть назначен только один и тот же кук (в точно таком же виде).
    //
    private fun containsCookie(
        cookieManager: CookieManager,
        url: String,
        cookie: String
    ): Boolean = cookieManager.getCookie(url)?.contains(cookie.substring(0, cookie.indexOf("="))) ?: false

    //
    //  Сформировать значение size-3dsCookie
    //
    private fun formS3dsCookie(context: Context): String {
        // For example, densityDpi 420 / 160 gives 2.625. A 1080 x 2340 px screen then gives 411 x
        // 891 dp, so the cookie is "s3ds=411|891|411|891|411|891".
        val density = context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        val widthDp = (DeviceUtils.getScreenWidthInPx(context) / density).toInt()
        val heightDp = (DeviceUtils.getScreenHeightInPx(context) / density).toInt()
        return "s3ds=width|height|width|height|width|height"
            .replace("width", widthDp.toString())
            .replace("height", heightDp.toString())
    }

    //
    //  По переданному ситуационному универсальному назанию домена hostUrl проставить назначение Cookie для протоколов http, https и без протокола.
    //  Если данный атрибут уже был назначен для этих протоколов домена, то его повтороное назначение не выполняется.
    //
    private fun setCookie(hostUrl: String, cookie: String, replaceable: Boolean = false) {
        val cookieManager = cookieManager
        // The presence check uses only the bare host, and it matches only the cookie name, the
        // text before "=". Every cookie passed here contains "=". With replaceable, the check is
        // skipped and the value is always overwritten.
        if (!replaceable && containsCookie(cookieManager, hostUrl, cookie)) return
        // The same cookie is set for the http, https and bare host forms, so it is sent however
        // the page is addressed.
        cookieManager.setCookie(WebUrlUtil.HTTP + hostUrl, cookie)
        cookieManager.setCookie(WebUrlUtil.HTTPS + hostUrl, cookie)
        cookieManager.setCookie(hostUrl, cookie)
    }

    //
    //  Назначение куки текущей темы на сайте
    //
    private fun setThemeCookie(hostUrl: String) {
        currentThemeProvider?.let {
            // Passed as replaceable so a theme change reaches the page. The other UI cookies are
            // written only once per host.
            setCookie(hostUrl, "s3online-theme=${it.currentTheme.onlineName}", true)
        }
    }

    //
    //  Установить в Android-окружении все необходимые для работы с | вебвьювером WebView куки UI конткретного хоста
    //  по его адресу hostUrl.
    //
    private fun setUiCookies(hostUrl: String) {
        setCookie(hostUrl, "isWebView=true")
        setCookie(hostUrl, "is_multitouch=true")
        setCookie(hostUrl, formS3dsCookie(appContext))
        setCookie(hostUrl, "tz=0")
        setThemeCookie(hostUrl)
        // Writes the cookies to persistent storage right away, instead of waiting for the
        // manager's own periodic sync.
        cookieManager.flush()
    }

    /**
     * Установить в Android-окружении все необходимые для работы с | вебвьювером WebView куки UI конткретного хоста
     * для страницы по адресу [pageUrl]
     *
     */
    fun ensureCookieAddedForHost(pageUrl: String) {
        (Uri.parse(pageUrl).host ?: return).run(this::setUiCookies)
    }
}
