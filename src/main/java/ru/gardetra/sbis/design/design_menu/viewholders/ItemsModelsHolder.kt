package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.SbisMenuGroupSelection
import ru.gardetra.sbis.design.design_menu.SbisMenuNested
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderSelectionStyle
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Главный класс для обработки, преобразования и хранения предоставленных [MenuItem].
 *
 * @property twoLinesItemsTitle     - true, чтобы включить отображение заголовков пунктов в 2 строки, за место 1.
 * @property itemMeasuringType      - способ измерения ширины пунктов меню.
 * @param selectionType             - начальный тип выбора пунктов меню.
 *
 * @see MenuItem
 * @see MenuSelectionType
 */
internal class ItemsModelsHolder(
    private val twoLinesItemsTitle: Boolean,
    private val itemMeasuringType: ItemMeasuringType,
    selectionType: MenuSelectionType,
) {

    /**
     * Текущий установленный тип выбора пунктов меню.
     */
    private var currentSelectionType: MenuSelectionType = selectionType

    private val mapper = ItemsModelsMapper()

    /**
     * Сырой список пунктов.
     */
    private var rawItems = emptyList<MenuItem>()

    /**
     * Преобразованный список для отображения.
     */
    private var modelItemMap = emptyMap<RenderMenuModel, MenuItem>()

    /**
     * Маппа преобразованных моделей пунктов по их айди.
     */
    private val idModelMap = mutableMapOf<String, RenderMenuItemModel>()

    /**
     * Маппа пунктов по их айди.
     */
    private val idItemMap = mutableMapOf<String, BaseMenuItem>()

    /**
     * Метод для обхода всех [BaseMenuItem] списка, включая вложенные, с применением действия [action].
     *
     * @param action - действие на итераторе [BaseMenuItem].
     */
    private fun List<MenuItem>.foreachBaseItem(action: (BaseMenuItem) -> Unit) {
        // Pre-order walk: a container that is itself a BaseMenuItem gets the action before its
        // children.
        for (item in this) {
            if (item is BaseMenuItem) {
                action(item)
            }

            if (item is SbisMenuNested) {
                item.children.foreachBaseItem(action)
            } else if (item is SbisMenuGroupSelection) {
                item.children.foreachBaseItem(action)
            }
        }
    }

    /**
     * @return позицию иконки первого попавшегося [BaseMenuItem] или null,
     * если во всех [BaseMenuItem.icon] - null.
     */
    private fun getFirstItemIconPositionOrNull(items: List<MenuItem>) = items.run {
        // Only top-level items are checked, so an icon on a nested child is not found here.
        for (item in items) {
            if (item is BaseMenuItem && item.icon != null) {
                return@run item.settings.iconAlignment
            }
        }
        null
    }

    /**
     * Метод для измерения позиции маркера на основе позиции иконок.
     *
     * @param selectionType - тип выбора для пунктов меню.
     * @param items         - проверяемый список.
     *
     * @return позиция маркера для [selectionType].
     */
    private fun measureMarkerPosition(selectionType: MenuSelectionType, items: List<MenuItem>): HorizontalPosition =
        if (selectionType is MenuSelectionType.Single) {
            // Falls back to LEFT when no marker position is set or none can be derived. Multiple
            // selection always uses LEFT.
            selectionType.markerPosition?.getMarkerPosition(
                getFirstItemIconPositionOrNull(items)
            ) ?: HorizontalPosition.LEFT
        } else HorizontalPosition.LEFT

    /**
     * @return [ClickableItem] для [model] или null для [RenderMenuModel]-наследников,
     * не представленых в этой сущьности, например: [RenderMenuDividerModel] или [RenderMenuCustomItemModel].
     *
     * @param model - [RenderMenuModel] для поиска.
     */
    fun getItemByRenderModel(model: RenderMenuModel) = modelItemMap[model] as? ClickableItem

    /**
     * @return список [RenderMenuModel] для предоставленого [rawItems].
     */
    fun getRenderModels() = modelItemMap.keys.toList()

    /**
     * @return список выбранных [BaseMenuItem].
     */
    fun getSelectedItems(): List<BaseMenuItem> = buildList {
        // Order follows the mapper's iteration order of modelItemMap.
        modelItemMap.forEach { (model, menuItem) ->
            if (model is RenderMenuItemModel && model.isSelected && menuItem is BaseMenuItem) {
                add(menuItem)
            }
        }
    }

    /**
     * @return true, если выбор [BaseMenuItem] был изменен.
     */
    fun isSelectionChanged(): Boolean {
        if (idItemMap.values.isEmpty()) return false
        // Only items present in the last mapping are compared. A difference between the pending
        // state and the state set before the last update counts as a change.
        return idItemMap.values.any { item ->
            item.settings.variableSelectionState != item.settings.selectionState
        }
    }

    /**
     * Метод для сброса выбора пунктов, к состоянию перед последним обновлением.
     *
     * @see BaseMenuItem.settings
     */
    fun resetSelection() {
        // Render models are not rebuilt here, so they show the old selection until updateItems
        // runs.
        rawItems.foreachBaseItem { item ->
            item.settings.variableSelectionState = item.settings.selectionState
        }
    }

    /**
     * Метод для преобразования и инициализации [MenuItem].
     *
     * @param items             - список элементов, предназначенных для преобразований.
     * @param selectionType     - тип выбора.
     */
    fun updateItems(
        items: List<MenuItem> = rawItems,
        selectionType: MenuSelectionType = currentSelectionType,
    ) {
        // Stored so that updateItems() called without arguments, as the selection methods do,
        // rebuilds from the same input.
        rawItems = items
        currentSelectionType = selectionType
        val markerPosition = measureMarkerPosition(selectionType, items)
        modelItemMap = mapper.mapItemsToRenderModels(
            items = items,
            markerPosition = markerPosition,
            selectionType = selectionType,
            twoLinesItemsTitle = twoLinesItemsTitle,
            itemMeasuringType = itemMeasuringType
        )
        // Both lookups are rebuilt from scratch. If two items share an id, the later one in
        // iteration order wins.
        idModelMap.clear()
        idItemMap.clear()
        modelItemMap.forEach { (itemModel, item) ->
            if (itemModel is RenderMenuItemModel) idModelMap[itemModel.id] = itemModel
            if (item is BaseMenuItem) idItemMap[item.id] = item
        }
    }

    /**
     * Метод для обновления выбора пунктов в случае, когда включен режим [MenuSelectionType.Multiple].
     *
     * @param selectedModel - нажатый [RenderMenuItemModel], для сохранения его состояние.
     */
    fun updateItemsByMultipleSelection(selectedModel: RenderMenuItemModel) {
        // Only items that have a render model in the last mapping are touched.
        rawItems.foreachBaseItem { menuItem ->
            idModelMap[menuItem.id]?.let { model ->

                if ((model.selectionStyle !is RenderSelectionStyle.Multiple)) {
                    // Any click in multiple mode unchecks every single-style item, including the
                    // clicked one if it is single-style.
                    menuItem.settings.variableSelectionState = ItemSelectionState.UNCHECKED
                }

                if (selectedModel.id == model.id && (model.selectionStyle is RenderSelectionStyle.Multiple)) {
                    menuItem.settings.variableSelectionState = when {
                        // isSelected holds the state before the click, so this toggles it.
                        !selectedModel.isSelected -> ItemSelectionState.CHECKED
                        else -> ItemSelectionState.UNCHECKED
                    }
                }
            }
        }

        updateItems()
    }

    /**
     * Метод для обновления выбора пунктов в случае, когда включен режим [MenuSelectionType.Single].
     *
     * @param selectedModel - нажатый [RenderMenuItemModel], для сохранения его состояние.
     */
    fun updateItemsBySingleSelection(selectedModel: RenderMenuItemModel) {
        // Every item in the tree except the clicked one is unchecked. Clicking the already
        // selected item leaves nothing selected.
        rawItems.foreachBaseItem { menuItem ->
            if (selectedModel.id == menuItem.id) {
                menuItem.settings.variableSelectionState = when {
                    !selectedModel.isSelected -> ItemSelectionState.CHECKED
                    else -> ItemSelectionState.UNCHECKED
                }
            } else {
                menuItem.settings.variableSelectionState = ItemSelectionState.UNCHECKED
            }
        }

        // Rebuilds the render models so the new states are shown.
        updateItems()
    }

    companion object {

        /**
         * @return количество пунктов для рендера, измеренное из [items].
         */
        fun measureRenderItemsCount(items: List<MenuItem>): Int {
            // Each item counts once, plus all descendants of nested and group containers. Example:
            // two top-level items, one nested with three children, gives 5.
            var count = 0
            count += items.size

            items.forEach {
                if (it is SbisMenuNested) {
                    count += measureRenderItemsCount(it.children)
                } else if (it is SbisMenuGroupSelection) {
                    count += measureRenderItemsCount(it.children)
                }
            }

            return count
        }
    }
}
