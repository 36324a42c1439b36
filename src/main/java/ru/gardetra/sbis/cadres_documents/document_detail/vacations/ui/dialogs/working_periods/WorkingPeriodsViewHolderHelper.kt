/*
 * Connects WorkingPeriodsModel items to the list framework. createViewHolder inflates the row
 * layout into a new WorkingPeriodsViewHolder, and bindToViewHolder hands each item to that holder.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal object WorkingPeriodsViewHolderHelper : ViewHolderHelper<WorkingPeriodsModel, WorkingPeriodsViewHolder> {

    override fun bindToViewHolder(data: WorkingPeriodsModel, viewHolder: WorkingPeriodsViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * The parent is passed so layout params come from it, and attachToParent is false because the
     * list attaches the view itself.
     */
    override fun createViewHolder(parentView: ViewGroup): WorkingPeriodsViewHolder {
        return WorkingPeriodsViewHolder(
            CadresDocumentsVacationsWorkingPeriodsItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        )
    }
}
