package ru.gardetra.sbis.main_screen_decl.navigation.service

import java.util.UUID

/**
 * Данные страницы навигации.
 *
 * @property contentConfig конфигурация содержимого страницы
 */
data class NavigationPageData(
    val contentConfig: NavigationPageContentConfig
) {

    /** Идентификатор фрейма страницы. */
    val frameId: UUID?
        get() = contentConfig.frameId
}
