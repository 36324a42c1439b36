package ru.gardetra.sbis.main_screen.widget.presentation.contract

import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Контроллер выбора экрана в основном экране приложения. */
internal interface SelectionController {

    /** Получить выбранный пункт меню. */
    fun getActiveItemRecord(): MenuItemRecord?

    /**
     * Выбор экрана в соответствии с параметрами, полученными в [MenuItemRecord].
     *
     * @param record - Описатель выбираемого экрана.
     */
    fun select(record: MenuItemRecord,
               entryPoint: ContentController.EntryPoint = ContentController.MenuClick(),
               isRestored: Boolean = false,
               isActiveTabClicked: Boolean = false,
               selectedTabId: NavxIdDecl? = null)

    /** Выбор подэкрана - пункта в дополнительном меню. */
    fun selectSubScreen(id: NavxIdDecl)

    /** Сброс отслеживания процесса выбора экрана. */
    fun resetSelectionProcess()
}
