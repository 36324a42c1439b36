package ru.gardetra.sbis.main_screen.widget.data

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.toolbar.NavigationTab

/** Данные навигации: доступные пункты верхнего уровня и вкладки. */
data class NavigationData(
    val availableTopLevelItems: List<NavigationServiceItem> = emptyList(),
    val availableTabs: Set<NavigationTab> = emptySet(),
    val isEmpty: Boolean = availableTopLevelItems.isEmpty()
)
