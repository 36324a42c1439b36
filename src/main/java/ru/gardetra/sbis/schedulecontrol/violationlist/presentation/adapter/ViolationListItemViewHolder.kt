/*
 * Binds one violation row. When an action listener is given, it is passed to the data-binding
 * layout. A tap anywhere on the row's root view is reported to the adapter as the holder's current
 * position.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.schedulecontrol.BR
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener

/**
 * Байндинг вью-холдер для элемента списка нарушений.
 *
 */
internal class ViolationListItemViewHolder(
        binding: ViewDataBinding,
        clickListener: ItemClickListener,
        actionsHandler: ViolationListActionListener?
) : UniversalViewHolder<UniversalBindingItem>(binding) {

    init {
        actionsHandler?.let { binding.setVariable(BR.actionsHandler, it) }
        // The root view id must exist in the inflated layout, or the !! throws here.
        // adapterPosition is read at tap time, so it follows the row if it has moved.
        itemView.findViewById<View>(R.id.schedule_control_violation_item_root_view)!!
                .setOnClickListener { clickListener.onItemClick(adapterPosition) }
    }
}
