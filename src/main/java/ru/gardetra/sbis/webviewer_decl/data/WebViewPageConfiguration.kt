package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс для конфигурации страницы webView.
 *
 * @property customUserAgent Кастомный User-Agent для отправки в заголовке запроса.
 * @property requestMode Режим запросов.
 * @property cacheMode Режим кэша.
 * @property shouldUseAdaptiveMode Признак активации адаптивного режима.
 * @property allowReplaceHttpToHttps Признак разрешения перехода с любого http на https.
 * @property isBottomNavigationVisible Признак видимости нижнего меню.
 */
@Parcelize
data class WebViewPageConfiguration(
    val customUserAgent: String? = null,
    val requestMode: RequestMode = RequestMode.AUTO_DETECT,
    val cacheMode: CacheMode = CacheMode.VALID_CACHE_ELSE_NETWORK,
    val shouldUseAdaptiveMode: Boolean = true,
    val allowReplaceHttpToHttps: Boolean = true,
    val isBottomNavigationVisible: Boolean = false
) : Parcelable
