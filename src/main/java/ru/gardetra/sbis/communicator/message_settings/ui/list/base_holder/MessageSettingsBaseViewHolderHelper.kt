/*
 * Shared bind step for message settings rows: it hands the helper's action callback to the holder,
 * then passes the data to the holder's setData.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder

import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для биндинга base holder'a.
 */
internal abstract class MessageSettingsBaseViewHolderHelper<DATA : MessageSettingsListItem, VIEW_HOLDER : MessageSettingsBaseViewHolder> :
    ViewHolderHelper<DATA, VIEW_HOLDER> {

    override fun bindToViewHolder(data: DATA,
                                  viewHolder: VIEW_HOLDER) {
        // This is set before setData, so the holder has the callback when it shows the data. It is
        // copied only at bind, so a later change on the helper reaches a holder only when it is
        // bound again.
        viewHolder.customActionCallback = customActionCallback
        viewHolder.setData(data)
    }

    var customActionCallback: ((String) -> Unit)? = null
}
