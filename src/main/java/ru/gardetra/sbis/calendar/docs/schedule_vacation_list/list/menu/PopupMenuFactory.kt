package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu

import android.content.Context

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Создание дополнительного меню с возможными действиями.
 */
object PopupMenuFactory {

    /**
     * Создание меню.
     *
     * @param context контекст
     * @param menuItems действия
     * @param itemClick клик по действию в меню
     *
     * @return меню с действиями
     */
    fun create(
        context: Context,
        menuItems: List<ScheduleVacationListMenuItem>,
        itemClick: (ScheduleVacationListMenuItem) -> Unit
    ): SbisMenu = SbisMenu(items = menuItems.map { item ->
        SbisMenuItem(
            title = item.title.getString(context),
            icon = item.icon,
            settings = MenuItemSettings(
                if (item.destructive) SbisColor.Icon(IconColor.DANGER) else null,
                HorizontalPosition.LEFT
            ),
            handler = { itemClick(item) }
        )
    })
}
