/*
 * After a list item is bound, links the row's SwipeableLayout to that item's UUID.
 */
package ru.gardetra.sbis.auth_settings.list.ui.utils

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Коллбэк для обработки привязываемых элементов списка.
 */
class UserDeviceVmViewHolderCallback @Inject constructor() : ViewHolderCallback {

    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        // Items of other types are skipped.
        if (data !is UserDeviceVm) return
        // The safe call skips layouts that have no swipe view.
        viewHolder.itemView.findViewById<SwipeableLayout>(
            R.id.as_security_list_swipe_menu
        )?.setItemUuid(data.listItemUuid)
    }

}
