/*
 * Builds user-facing menus from lists of BusinessTripMenuItem values. One builder wraps the items
 * in a DefaultPopupMenu through a document menu adapter and closes the popup after each click. The
 * other two map each item in list order to a DefaultItem of an SbisMenu, with its localized title,
 * icon and destructive flag. These two differ only in whether the callback also receives the
 * Context.
 */
package ru.gardetra.sbis.calendar.events.business_trip.helper

import android.content.Context
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BusinessTripDocumentMenuAdapter
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

internal class PopupMenuFactory {

    /**
     * @return [DefaultPopupMenu] по переданным пунктам меню
     */
    fun create(
        context: Context,
        list: List<BusinessTripMenuItem>,
        function: (BusinessTripMenuItem) -> Unit
    ): DefaultPopupMenu {
        // The popup is created before its adapter so that the click listener below can capture it
        // and close it.
        val menu = DefaultPopupMenu(context)
        menu.setAdapter(BusinessTripDocumentMenuAdapter(
            list,
            object : BusinessTripDocumentMenuAdapter.OnItemClickListener {
                override fun onItemClick(item: BusinessTripMenuItem) {
                    function.invoke(item)
                    // Hiding comes after the callback, so the handler runs while the popup is
                    // still shown.
                    menu.hideMenu()
                }
            }
        ))
        return menu
    }

    /**
     * @return [SbisMenu] для отображения в карточке в календаре
     */
    fun createForCard(
        context: Context,
        list: List<BusinessTripMenuItem>,
        function: (BusinessTripMenuItem) -> Unit
    ) = SbisMenu(
        items = list.map { item ->
            DefaultItem(
                title = context.getString(item.titleRes),
                icon = item.icon,
                onClick = { function.invoke(item) },
                isDangerous = item.destructive
            )
        }
    )

    /**
     * @return [SbisMenu], обработчик пунктов которого получает контекст
     */
    fun create(context: Context, list: List<BusinessTripMenuItem>, function: (Context, BusinessTripMenuItem) -> Unit) = SbisMenu(
        items = list.map { item ->
            DefaultItem(
                title = context.getString(item.titleRes),
                icon = item.icon,
                onClick = { function.invoke(context, item) },
                isDangerous = item.destructive
            )
        }
    )
}
