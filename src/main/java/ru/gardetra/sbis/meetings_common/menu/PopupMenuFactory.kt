package ru.gardetra.sbis.meetings_common.menu

import android.content.Context

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.meetings_common.menu.data.ContextMenuItem

/**
 * Фабрика всплывающего меню.
 *
 * @param context контекст для построения меню.
 */
internal class PopupMenuFactory<MODEL>(private val context: Context) {

    /**
     * Возвращает меню.
     *
     * @param actions список действий меню.
     * @param mapToItem конвертирование действия [MODEL] в [ContextMenuItem].
     * @param itemClick реакция на нажатие пункта меню.
     * @param imageAlignment положение изображения для меню.
     *
     * @return меню.
     */
    fun createContextMenu(
        actions: List<MODEL>,
        mapToItem: (MODEL) -> ContextMenuItem,
        itemClick: (MODEL) -> Unit,
        imageAlignment: HorizontalPosition = HorizontalPosition.LEFT
    ): SbisMenu {
        // Items keep the order of actions, and mapToItem runs once for each action on every call.
        val menuItems = actions.map { model ->
            val contextMenuItem = mapToItem(model)
            // Text is read from resources now, so a locale change requires building a new menu.
            // The click captures the original model, so itemClick gets the action, not the mapped
            // item.
            SbisMenuItem(
                context.resources.getString(contextMenuItem.textRes),
                contextMenuItem.icon,
                settings = MenuItemSettings(
                    iconColor = SbisColor.Attr(contextMenuItem.iconColorAttr),
                    iconAlignment = imageAlignment
                ),
                handler = {
                    itemClick(model)
                }
            )
        }
        // An empty actions list still gives a menu, just with no items.
        return SbisMenu(menuItems)
    }
}
