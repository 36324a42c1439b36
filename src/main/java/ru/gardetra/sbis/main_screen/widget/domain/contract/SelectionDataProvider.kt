package ru.gardetra.sbis.main_screen.widget.domain.contract

import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс предоставления данных, необходимых для установки состояния выбора.
 */
internal interface SelectionDataProvider {

    /**
     * Предоставляет позицию состояния выбора по умолчанию.
     *
     * @param navigation список доступных элементов навигации.
     * @param itemsVisibility состояния видимости элементов.
     * @param stateHandle сохранённое состояние.
     * @return позиция состояния выбора по умолчанию (см. [SelectionData]).
     */
    fun getDefaultSelectionData(
        navigation: NavigationData,
        itemsVisibility: Map<NavxIdDecl, Boolean>,
        stateHandle: SavedStateHandle
    ): SelectionData

    /**
     * Получает позицию состояния выбора, если есть извлечённые данные навигации.
     *
     * @param resolutionResult извлечённые данные навигации из deeplink интента.
     * @param currentSelection текущее состояние выбора.
     * @return позицию состояния выбора.
     */
    fun getSelectionDataFromResolutionResult(
        resolutionResult: IntentHandleExtension.ResolutionResult?,
        currentSelection: SelectionData
    ): SelectionData?

    /**
    * Восстанавливает ключ последней выбранной вкладки для введённого ключа.
    *
    * @param parentId ключ элемента навигации, для которого вычисляется состояние выбора.
    * @return ключ выбранной вкладки, иначе null.
    */
    fun restoreSelectedTabId(parentId: NavxIdDecl): NavxIdDecl?

    /**
     * Возвращает первую доступную вкладку.
     *
     * @param navigation конфигурация табов.
     * @param itemsVisibility состояния видимости.
     */
    fun getFirstAvailableSelectionId(
        navigation: NavigationData,
        itemsVisibility: Map<NavxIdDecl, Boolean>
    ): NavxIdDecl
}
