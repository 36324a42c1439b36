/*
 * Builds the swipe menu for a row from optional copy, edit and delete actions, each offered to
 * addItem with a flag that is true only when that action is non-null. BaseSwipeMenuProvider always
 * passes all three actions, so for its callers the result depends only on canEdit, which it
 * computes from the caller's access flag and hasFeatureToEdit.
 */
package ru.gardetra.sbis.client_contact_utils.swipe_menu

import ru.gardetra.sbis.client_contact_utils.R
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Возвращает меню, предоставляющее операции копирования, редактирования
 * и удаления
 *
 * @param canEdit можно ли редактировать контакт
 * @param copyAction действие копирования
 * @param deleteAction действие удаления
 * @param editAction действие редактирования
 */
fun getSwipeMenu(
        canEdit: Boolean,
        copyAction: (() -> Unit)? = null,
        deleteAction: (() -> Unit)? = null,
        editAction: (() -> Unit)? = null
): List<SwipeMenuItem> {
    // A false canEdit drops the copy item as well, so a read-only row gets an empty menu rather
    // than copy alone.
    if (!canEdit) return emptyList()

    // The items are offered in the order copy, edit, delete.
    return mutableListOf<SwipeMenuItem>()
            .addItem(copyAction != null) {
                IconWithLabelItem(
                        SwipeIcon(SabyIcon.Icon.copy),
                        R.string.client_contact_utils_copy_title,
                        SwipeItemStyle.BLUE,
                        { copyAction?.invoke() }
                ).also {
                    it.isClickPostponedUntilMenuClosed = true
                }
            }
            .addItem(editAction != null) {
                IconWithLabelItem(
                        SwipeIcon(SabyIcon.Icon.edit),
                        R.string.client_contact_utils_change_title,
                        SwipeItemStyle.GREY,
                        { editAction?.invoke() }
                ).also {
                    it.isClickPostponedUntilMenuClosed = true
                }
            }
            .addItem(deleteAction != null) {
                // The delete label comes from the swipeable layout module's resources, not this
                // module's R.
                IconWithLabelItem(
                        SwipeIcon(SabyIcon.Icon.erase),
                        ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                        SwipeItemStyle.RED,
                        { deleteAction?.invoke() }
                ).also {
                    it.isClickPostponedUntilMenuClosed = true
                }
            }
}
