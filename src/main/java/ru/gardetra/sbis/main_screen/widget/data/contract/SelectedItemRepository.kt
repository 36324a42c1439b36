package ru.gardetra.sbis.main_screen.widget.data.contract

import androidx.lifecycle.SavedStateHandle

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Предоставляет методы для сохранения и восстановления выбранного пункта меню главного экрана.
 */
internal interface SelectedItemRepository {

    /**
     * Сохранить идентификатор активного пункта меню.
     */
    fun saveSelectedItem(stateHandle: SavedStateHandle, itemId: NavxIdDecl)

    /**
     * Восстановить идентификатор последнего активного пункта меню.
     * Если не находит его - возвращает null.
     */
    fun restoreSelectedItem(stateHandle: SavedStateHandle): NavxIdDecl?

    /**
     * Сохранить идентификатор активной вкладки.
     */
    fun saveSelectedTab(itemId: NavxIdDecl)

    /**
     * Вернуть идентификатор последней сохранненой активной вкладки.
     * Если не находит её возвращает null.
     */
    fun restoreSelectedTab(): NavxIdDecl?
}
