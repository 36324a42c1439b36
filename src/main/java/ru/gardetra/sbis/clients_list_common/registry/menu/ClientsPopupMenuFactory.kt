/*
 * Turns a list of RegistryMenuItem values into an SbisMenu with one entry per item, in list order.
 * Titles resolve through the factory's context, and each click goes to the caller's callback with
 * that same context and the original item.
 */
package ru.gardetra.sbis.clients_list_common.registry.menu

import android.content.Context

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.res.SbisColor

class ClientsPopupMenuFactory(private val context: Context) {

    fun createFABMenu(
            registryMenuItems: List<RegistryMenuItem>,
            itemClick : (context : Context, item : RegistryMenuItem) -> Unit) = SbisMenu(
            items = registryMenuItems.map { item ->
                SbisMenuItem(
                        title = context.resources.getString(item.titleRes),
                        icon = if (item.needShowIcon) item.icon else null,
                        settings = MenuItemSettings(
                                iconColor = SbisColor.Attr(item.iconColorAttr)
                        ),
                        handler = { itemClick.invoke(context, item) }
                )
            }
    )
}
