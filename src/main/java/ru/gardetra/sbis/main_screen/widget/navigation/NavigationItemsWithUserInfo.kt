package ru.gardetra.sbis.main_screen.widget.navigation

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem

/**
 * Навигационные элементы и информация о наличии персонализированной конфигурации.
 *
 * @param navigation Навигационные элементы.
 * @param isPhysic   Признак наличия индивидуальных настроек.
 */
internal class NavigationItemsWithUserInfo(val navigation: List<NavigationServiceItem>, val isPhysic: Boolean)
