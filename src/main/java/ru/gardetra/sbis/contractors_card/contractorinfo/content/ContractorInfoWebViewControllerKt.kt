package ru.gardetra.sbis.contractors_card.contractorinfo.content

import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/** Ключ хранилища для состояний вебвью. */
internal const val WEB_VIEW_STATE_KEY = "CONTRACTOR_CARD_WEB_VIEW_STATE"

/** Настройки вебвьювера карточки контрагента. */
internal val WEB_VIEW_CONFIGURATION = WebViewConfiguration(
    pageConfig = WebViewPageConfiguration(
        cacheMode = CacheMode.CACHE_ELSE_NETWORK
    )
)

/**
 * Веб-шрифты, подменяемые локальными шрифтами из ресурсов.
 */
internal val REPLACED_WEB_FONTS: Map<String, String> = mapOf(
    "TensorFont.woff2" to "font/roboto_regular.ttf",
    "TensorFontBold.woff2" to "font/roboto_bold.ttf"
)
