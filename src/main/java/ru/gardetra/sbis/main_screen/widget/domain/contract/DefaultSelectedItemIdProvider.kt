package ru.gardetra.sbis.main_screen.widget.domain.contract

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс предоставления информации о позиции навигации, для которой осуществляется
 * установка состояния выбора по умолчанию.
 */
interface DefaultSelectedItemIdProvider {

    /**
     * Returns the item to select by default; the return type is never null.
     */
    fun getDefaultSelectedItemId(): NavxIdDecl
}
