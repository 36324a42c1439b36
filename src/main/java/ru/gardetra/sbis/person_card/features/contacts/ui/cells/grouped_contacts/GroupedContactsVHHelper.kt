/*
 * Creates and fills view holders for grouped-contacts rows. Each holder gets a freshly inflated
 * item layout and the two callbacks this helper was built with, so every row reports to the same
 * handlers. Binding only forwards the model to the holder.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.person_card.databinding.PersonCardGroupedContactItemBinding

internal class GroupedContactsVHHelper(
    private val onClick: (contacts: List<Contact>, view: View) -> Unit,
    private val onLongClick: (contacts: List<Contact>) -> Unit,
) : ViewHolderHelper<GroupedContactsModel, GroupedContactsViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): GroupedContactsViewHolder {
        // The layout is inflated with the parent for layout parameters but not attached to it,
        // because the list attaches holder views itself.
        return GroupedContactsViewHolder(
            PersonCardGroupedContactItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false,
            ),
            onClick,
            onLongClick,
        )
    }

    override fun bindToViewHolder(data: GroupedContactsModel, viewHolder: GroupedContactsViewHolder) {
        viewHolder.bind(data)
    }
}
