/*
 * Connects the list framework to the single-contact cell. The framework calls createViewHolder
 * when it needs a new cell and bindToViewHolder when it reuses one. Both click callbacks are taken
 * once in the constructor and passed to every view holder this helper creates.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.person_card.databinding.PersonCardContactItemBinding

/**
 * ViewHolderHelper для ячейки [SingleContactViewHolder].
 *
 * @property onClick колбэк, вызываемый при клике по ячейке.
 * @property onLongClick колбэк, вызываемый при долгом нажатии на ячейку.
 */
internal class SingleContactVHHelper(
    private val onClick: (Contact, View) -> Unit,
    private val onLongClick: (Contact) -> Unit
) : ViewHolderHelper<SingleContactModel, SingleContactViewHolder> {

    /**
     * Called for each new cell, so every created holder gets the same two callbacks.
     */
    override fun createViewHolder(parentView: ViewGroup): SingleContactViewHolder {
        // The binding is inflated with attachToRoot false because the RecyclerView attaches the
        // item view itself.
        return SingleContactViewHolder(
            binding = PersonCardContactItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
            onClick = onClick,
            onLongClick = onLongClick
        )
    }

    override fun bindToViewHolder(data: SingleContactModel, viewHolder: SingleContactViewHolder) {
        // All filling of views and listeners happens in bind, so a reused holder is fully
        // overwritten by the new model.
        viewHolder.bind(data)
    }
}
