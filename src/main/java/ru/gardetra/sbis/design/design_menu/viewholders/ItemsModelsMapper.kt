/*
 * Flattens a tree of menu items into an insertion-ordered map from render model to source item, so
 * a flat list can be drawn and a clicked model traced back to its data item.
 * mapItemsToRenderModels seeds a LinkedHashMap and calls expandNestedMenu at depth 0, which walks
 * the items depth-first and recurses into nested menus and selection groups. The private
 * toRenderModel extensions turn each item or divider into its render model. A header therefore
 * always comes right before its children. If two items give equal keys, the later item replaces
 * the earlier value at the earlier position, so only one row is produced.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuGroupSelection
import ru.gardetra.sbis.design.design_menu.SbisMenuNested
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.dividers.CustomDivider
import ru.gardetra.sbis.design.design_menu.dividers.Divider
import ru.gardetra.sbis.design.design_menu.dividers.LineDivider
import ru.gardetra.sbis.design.design_menu.dividers.TextDivider
import ru.gardetra.sbis.design.design_menu.dividers.TextDividerAlignment
import ru.gardetra.sbis.design.design_menu.dividers.TextLineDivider
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuCustomItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuDividerModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderSelectionStyle
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Класс преобразования элементов компонента меню в модели меню для отображения.
 */
internal class ItemsModelsMapper {

    /**
     * Расширяет nested или group элементы плоским списком.
     *
     * @param modelItemMap выходная мапа для расширенного результата
     * @param items входящий список моделей для отображения
     * @param index глубина вложенности меню
     * @param markerPosition позиция галочки на outlined итеме
     * @param selectionType тип выбора в меню, одиночный или множественный
     */
    private fun expandNestedMenu(
        modelItemMap: MutableMap<RenderMenuModel, MenuItem>,
        items: List<MenuItem>,
        index: Int,
        markerPosition: HorizontalPosition,
        selectionType: MenuSelectionType,
        twoLinesItemsTitle: Boolean,
        itemMeasuringType: ItemMeasuringType
    ) {
        // Items are visited in list order, which becomes the display order. The branch order
        // matters: the nested, group and SbisMenu checks all reach BaseMenuItem.toRenderModel, so
        // they must come before the plain BaseMenuItem branch or they would be treated as plain
        // rows. Items that match no branch are skipped.
        items.forEach { menuItem ->
            if (menuItem is SbisMenuNested) {
                // The nested header is drawn at the current depth with no submenu arrow (merge
                // mode off). Its children are then inserted right after it.
                modelItemMap[menuItem
                    .toRenderModel(
                        markerPosition = markerPosition,
                        selectionType = selectionType,
                        isMergeMode = false,
                        twoLinesItemsTitle = twoLinesItemsTitle,
                        itemMeasuringType = itemMeasuringType,
                        hierarchyLevel = index
                    )
                ] = menuItem
                // Children go one level deeper. For example, a header at level 0 has children at 1
                // and grandchildren at 2.
                expandNestedMenu(
                    modelItemMap, menuItem.children, index + 1, markerPosition, selectionType,
                    twoLinesItemsTitle, itemMeasuringType
                )
            } else if (menuItem is SbisMenuGroupSelection) {
                // The group header itself always uses single-selection style, whatever
                // selectionType was passed in.
                modelItemMap[menuItem
                    .toRenderModel(
                        markerPosition = markerPosition,
                        selectionType = MenuSelectionType.Single(),
                        isMergeMode = false,
                        twoLinesItemsTitle = twoLinesItemsTitle,
                        itemMeasuringType = itemMeasuringType,
                        hierarchyLevel = index
                    )
                ] = menuItem
                // Group children stay at the header's level but get multiple-selection style. That
                // style is passed down to every descendant of the group, overriding the incoming
                // selectionType.
                expandNestedMenu(
                    modelItemMap, menuItem.children, index, markerPosition, MenuSelectionType.Multiple(),
                    twoLinesItemsTitle, itemMeasuringType
                )
            } else if (menuItem is SbisMenu) {
                // SbisMenu is not expanded here. It becomes one row with merge mode on, which
                // enables its submenu arrow, and its children are not added to the map.
                modelItemMap[menuItem.toRenderModel(markerPosition, selectionType, true, twoLinesItemsTitle, itemMeasuringType, index)] = menuItem
            } else if (menuItem is BaseMenuItem) {
                // Plain item: a single row with no submenu arrow.
                modelItemMap[menuItem.toRenderModel(markerPosition, selectionType, false, twoLinesItemsTitle, itemMeasuringType, index)] = menuItem
            } else if (menuItem is Divider) {
                // Dividers carry no depth or selection data, so the current index does not affect
                // them.
                modelItemMap[menuItem.toRenderModel()] = menuItem
            } else if (menuItem is CustomViewMenuItem) {
                // Custom views map straight to a model that holds only their view factory.
                modelItemMap[RenderMenuCustomItemModel(menuItem.viewFactory)] = menuItem
            }
        }
    }

    /**
     * isSelected is true only for the CHECKED state; every other state renders as unselected.
     * subMenuArrowEnabled mirrors isMergeMode, and the selection style is derived from
     * selectionType.
     */
    private fun BaseMenuItem.toRenderModel(
        markerPosition: HorizontalPosition,
        selectionType: MenuSelectionType,
        isMergeMode: Boolean,
        twoLinesItemsTitle: Boolean,
        itemMeasuringType: ItemMeasuringType,
        hierarchyLevel: Int,
    ): RenderMenuItemModel =
        RenderMenuItemModel(
            title = title,
            titleColor = settings.titleColor,
            icon = icon,
            iconColor = settings.iconColor,
            iconAlignment = settings.iconAlignment,
            widthMode = settings.widthMode,
            emptyIconSpaceEnabled = settings.emptyIconSpaceEnabled,
            subTitle = subTitle,
            hierarchyLevel = hierarchyLevel,
            selectionStyle = RenderSelectionStyle.map(selectionType),
            isSelected = settings.variableSelectionState == ItemSelectionState.CHECKED,
            subMenuArrowEnabled = isMergeMode,
            markerPosition = markerPosition,
            twoLinesItemsTitle = twoLinesItemsTitle,
            measuringType = itemMeasuringType,
            id = id
        )

    /**
     * @param items список итемов меню для отображения в меню.
     * @param markerPosition позиция галочки на outlined итеме.
     * @param selectionType тип выбора в меню (одиночный или множественный), используется
     * для отображения выделенных элементов в nested.
     * @param twoLinesItemsTitle двустрочный заголовок итемов.
     * @param itemMeasuringType тип измерения элемента выпадающего списка: для режима панели или попапа
     * @return мапа, где ключом является модель для отображения, а значением модель данных для обработки.
     */
    fun mapItemsToRenderModels(
        items: List<MenuItem>,
        markerPosition: HorizontalPosition,
        selectionType: MenuSelectionType,
        twoLinesItemsTitle: Boolean,
        itemMeasuringType: ItemMeasuringType,
    ): Map<RenderMenuModel, MenuItem> {
        // LinkedHashMap keeps insertion order, so iterating the result gives the depth-first
        // display order built by expandNestedMenu.
        return LinkedHashMap<RenderMenuModel, MenuItem>().apply {
            // Top-level items start at hierarchy level 0.
            expandNestedMenu(this, items, 0, markerPosition, selectionType, twoLinesItemsTitle, itemMeasuringType)
        }
    }

    /**
     * The when is exhaustive over Divider. LineDivider is matched by equality rather than by type.
     */
    private fun Divider.toRenderModel(): RenderMenuModel =
        when (this) {
            // A plain line has no text, so its alignment is fixed to LEFT and only the line is
            // shown.
            LineDivider ->
                RenderMenuDividerModel(text = null, titleAlignment = TextDividerAlignment.LEFT, lineEnabled = true)

            is TextDivider ->
                RenderMenuDividerModel(text = text, titleAlignment = titleAlignment, lineEnabled = false)

            is TextLineDivider ->
                RenderMenuDividerModel(text = text, titleAlignment = titleAlignment, lineEnabled = true)

            is CustomDivider ->
                RenderMenuCustomItemModel(viewFactory)
        }
}
