package ru.gardetra.sbis.design.link_share.utils

/**
 * Параметры компонента "Поделиться ссылкой", нужные для обработки действий.
 *
 * @property openLinkInWebView открывать ли ссылку во WebView, а не в браузере.
 */
interface LinkShareParamsProvider {

    val openLinkInWebView: Boolean
}
