package ru.gardetra.sbis.design.webview.linkdetector

/**
 * Функционал для выполнения проверки ссылки на перенаправление во вьювер.
 */
interface SabyLinkDetector {

    /**
     * Проверяет, является ли ссылка сабовской
     *
     * @param url ссылка
     * @return true, если ссылка обрабатывается системным вьюером, иначе false
     */
    fun checkIsSabyLink(url: String): Boolean
}
