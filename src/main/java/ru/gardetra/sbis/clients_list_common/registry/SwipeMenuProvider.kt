/*
 * Builds a list row's swipe menu from optional callbacks, adding one item for each callback that
 * is non-null. The order is fixed: the move item comes first and the delete item second. A null
 * callback leaves its item out entirely rather than adding a disabled one, so passing neither
 * callback gives an empty menu.
 */
package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Возвращает список меню свайпа
 * @param toFolderAction - действие в папку (если null, то недоступно)
 * @param deleteAction - действие для удаления (если null, то недоступно)
 */
fun getSwipeMenu(
    toFolderAction: (() -> Unit)? = null,
    deleteAction: (() -> Unit)? = null
): List<SwipeMenuItem> {
    // The move item uses the blue style and the delete item below uses the red style.
    return mutableListOf<SwipeMenuItem>().addItem(toFolderAction != null) {
        IconWithLabelItem(
            SwipeIcon(SabyIcon.Icon.uploadYourself),
            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_move,
            SwipeItemStyle.BLUE
        ) {
            toFolderAction?.let {
                toFolderAction()
            }
        }.apply {
            // Both items are set to run their callback only after the menu has closed.
            isClickPostponedUntilMenuClosed = true
        }
    }.addItem(deleteAction != null) {
        IconWithLabelItem(
            SwipeIcon(SabyIcon.Icon.erase),
            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
            SwipeItemStyle.RED
        ) {
            deleteAction?.let {
                deleteAction()
            }
        }.apply {
            isClickPostponedUntilMenuClosed = true
        }
    }
}
