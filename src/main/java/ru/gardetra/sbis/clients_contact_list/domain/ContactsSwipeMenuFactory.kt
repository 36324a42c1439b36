package ru.gardetra.sbis.clients_contact_list.domain

import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Класс, формирующий список элементов контекстного (свайп) меню контакта.
 *
 * @property onCopy      действие при нажатии на элемент копирования
 * @property onEdit      действие при нажатии на элемент изменения
 * @property onDelete    действие при нажатии на элемент удаления
 */
internal class ContactsSwipeMenuFactory(
    private val onCopy: (contact: ContactItem) -> Unit,
    private val onEdit: (contact: ContactItem) -> Unit,
    private val onDelete: (contact: ContactItem) -> Unit
) {

    /**
     * Every item shares one setup: the icon is wrapped in SwipeIcon and the click is set to wait
     * until the menu has closed, so callers pass only icon, label, style and action.
     */
    private fun menuItem(
        icon: SabyFontIcon,
        @StringRes label: Int,
        style: SwipeItemStyle,
        clickAction: () -> Unit
    ) = IconWithLabelItem(SwipeIcon(icon), label, style, clickAction)
        .apply { isClickPostponedUntilMenuClosed = true }

    /**
     * Сформировать содержимое меню.
     * @param item       контакт, для которого формируем набор
     * @param canEdit    флаг, определяющий, будет ли построено свайп меню
     * @return список сформированных элементов меню
     */
    fun create(
        item: ContactItem,
        canEdit: Boolean
    ): List<SwipeMenuItem> {
        // Without edit rights no menu is built at all, not even the copy item.
        if (!canEdit) return emptyList()
        // Items come in a fixed order: copy, edit, delete. Each action captures this item, so
        // callbacks get the contact this menu was built for.
        return listOf(
            menuItem(
                SabyIcon.Icon.copy,
                ru.gardetra.sbis.client_contact_utils.R.string.client_contact_utils_copy_title,
                SwipeItemStyle.BLUE,
                { onCopy(item) }
            ),
            menuItem(
                SabyIcon.Icon.edit,
                ru.gardetra.sbis.client_contact_utils.R.string.client_contact_utils_change_title,
                SwipeItemStyle.GREY,
                { onEdit(item) }
            ),
            menuItem(
                SabyIcon.Icon.erase,
                ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                SwipeItemStyle.RED,
                { onDelete(item) }
            )
        )
    }
}
