package ru.gardetra.sbis.main_screen.widget.presentation.contract

import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Runtime для работы с Addon'ами. */
internal interface AddonsRuntime {

    /**
     * Обновляет информацию об активных Addon'ах на основе пунктов меню и их видимости.
     */
    fun updateActiveAddons(
        items: Collection<MenuItemRecord>,
        itemsVisibility: Map<NavxIdDecl, Boolean>,
    )

    /** Первичная настройка runtime'а. */
    fun setup()

}
