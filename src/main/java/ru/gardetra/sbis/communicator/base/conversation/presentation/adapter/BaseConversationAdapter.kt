/*
 * Sets horizontal padding on a service-message container view, picking the left inset by whether
 * the message is dual. The two private constants declared here are not read by the code in this
 * file.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter

import android.view.View
import ru.gardetra.sbis.communicator.design.R

/**
 * Элемент-ошибка пэйджинга.
 */
private const val PAGING_LOADING_ERROR_ITEM = -5

/**
 * Размер списка ошибок в однонаправленной ленте.
 */
private const val UNI_DIRECTION_ERROR_LIST_SIZE = 5

/**
 * Установить внутренние отступы контейнера сервисных сообщений.
 */
fun setServiceContainerPadding(view: View, isDualMessage: Boolean) {
    with(view) {
        // All three offsets are read as whole-pixel values from dimension resources on every call.
        val minPaddingLeft =
            context.resources.getDimensionPixelOffset(R.dimen.communicator_dual_message_item_incoming_body_margin_left_min)
        val paddingLeft =
            context.resources.getDimensionPixelOffset(R.dimen.communicator_dual_message_item_incoming_body_margin_left)
        val paddingRight =
            context.resources.getDimensionPixelOffset(R.dimen.communicator_message_item_group_padding_right)
        // A non-dual message gets the minimum left offset. Top and bottom padding are reset to
        // zero in both branches.
        if (!isDualMessage) {
            setPadding(minPaddingLeft, 0, paddingRight, 0)
        } else {
            setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }
}
