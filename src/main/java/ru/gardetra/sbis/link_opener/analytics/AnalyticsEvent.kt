package ru.gardetra.sbis.link_opener.analytics

/**
 * Событие аналитики открытия ссылки.
 *
 * @property key имя события аналитики
 * @property docType тип документа ссылки
 * @property docSubtype подтип документа ссылки
 */
internal sealed class AnalyticsEvent(val key: String) {

    lateinit var docType: String
    lateinit var docSubtype: String

    /** Ссылка открыта карточкой документа в приложении. */
    class OpenCardType : AnalyticsEvent("link_opener_open_card")

    /** Открыта короткая ссылка. */
    class OpenSabylink : AnalyticsEvent("link_opener_open_sabylink")

    /** Ссылка открыта во вкладке браузера внутри приложения. */
    class OpenCustomTabsType : AnalyticsEvent("link_opener_open_custom_tabs")

    /** Ссылка открыта во встроенном WebView. */
    class OpenWebViewType : AnalyticsEvent("link_opener_open_web_view")

    /** Ссылка открыта во внешнем браузере. */
    class OpenBrowserType : AnalyticsEvent("link_opener_open_browser")
}
