package ru.gardetra.sbis.main_screen_decl.navigation.service

import java.util.UUID

/**
 * Конфигурация содержимого страницы навигации.
 *
 * @property frameId идентификатор фрейма страницы
 * @property dashboards идентификаторы дашбордов страницы
 * @property isMainPage является ли страница главной
 */
data class NavigationPageContentConfig(
    val frameId: UUID?,
    val dashboards: List<UUID>,
    val isMainPage: Boolean
)
