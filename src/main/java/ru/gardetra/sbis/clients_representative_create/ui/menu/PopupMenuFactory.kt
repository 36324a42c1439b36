/*
 * Turns model menu items into SbisMenu popups made of DefaultItem entries. The Context given at
 * construction resolves the string titles and theme colours. That same context is passed back,
 * together with the original model item, to the caller's click callback.
 */
package ru.gardetra.sbis.clients_representative_create.ui.menu

import android.content.Context
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.clients_representative_create.model.ContactMenuItem
import ru.gardetra.sbis.clients_representative_create.model.GenderMenuItem
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Фабрика для создания меню
 */
internal class PopupMenuFactory(private val context: Context) {

    /**
     * Создаёт контекстоное меню
     * @param items Элементы меню
     * @param onItemClick нажатие на пункт меню [ContactMenuItem]
     * @return [SbisMenu]
     */
    fun createAddedContactMenu(
        items: List<ContactMenuItem>,
        onItemClick: (Context, ContactMenuItem) -> Unit
    ): SbisMenu {
        // Each contact item supplies its own text resource, icon code and colour attribute. The
        // colour is resolved against the current theme when the menu is built.
        return SbisMenu(
            items = items.map {
                // The icon is always placed on the left. A click forwards the unchanged
                // ContactMenuItem, so the caller can pass it to recognizeItem.
                DefaultItem(
                    title = context.resources.getString(it.textRes),
                    iconCode = it.icon,
                    iconColorInt = ThemeUtil.getThemeColor(context, it.iconColorAttr),
                    iconPosition = HorizontalPosition.LEFT,
                    onClick = { onItemClick(context, it) }
                )
            }
        )
    }

    /**
     * Создаёт контекстоное меню
     * @param items Элементы меню
     * @param onItemClick нажатие на пункт меню [GenderMenuItem]
     * @return [SbisMenu]
     */
    fun createGenderSelectionMenu(
        items: List<GenderMenuItem>,
        onItemClick: (Context, GenderMenuItem) -> Unit
    ): SbisMenu {
        // Gender entries have no icon. Their title is chosen here by value rather than read from
        // the item.
        return SbisMenu(
            items = items.map { menuItem ->
                DefaultItem(
                    title = context.resources.getString(
                        when (menuItem) {
                            // This when is an expression and must cover every GenderMenuItem
                            // value. A new value will not compile until it gets a string branch
                            // here.
                            GenderMenuItem.MALE -> R.string.clients_representative_create_gender_male
                            GenderMenuItem.FEMALE -> R.string.clients_representative_create_gender_female
                        }
                    ),
                    onClick = { onItemClick(context, menuItem) }
                )
            }
        )
    }
}
