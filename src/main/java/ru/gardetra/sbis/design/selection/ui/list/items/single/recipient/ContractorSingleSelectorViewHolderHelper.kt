/*
 * Builds and fills single-selection rows for contractor models. createViewHolder wraps a new
 * PersonSelectorItemView, themed with the single-person recipient style, in a
 * ContractorSingleSelectorItemViewHolder, and bindToViewHolder passes each model to that holder's
 * bind.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class ContractorSingleSelectorViewHolderHelper : ViewHolderHelper<ContractorSelectorItemModel, ContractorSingleSelectorItemViewHolder> {

    override fun bindToViewHolder(model: ContractorSelectorItemModel, holder: ContractorSingleSelectorItemViewHolder) =
        holder.bind(model)

    /**
     * A new row view is created for every holder, using the parent group's context.
     */
    override fun createViewHolder(group: ViewGroup) = ContractorSingleSelectorItemViewHolder(
        PersonSelectorItemView(
            group.context,
            defStyleAttr = 0,
            styleId = R.style.SelectionRecipientItemTheme_Single_Person
        )
    )
}
