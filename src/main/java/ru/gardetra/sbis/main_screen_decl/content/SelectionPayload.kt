package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Дополнительные данные выбора раздела, передаваемые точке входа [MainScreenEntry].
 *
 * @property availableChildren доступные дочерние страницы раздела, null - неизвестно.
 */
class SelectionPayload(
    val availableChildren: Set<NavxIdDecl>? = null
)
