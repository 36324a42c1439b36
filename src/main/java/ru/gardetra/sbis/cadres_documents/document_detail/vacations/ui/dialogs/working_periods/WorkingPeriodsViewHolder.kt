/*
 * Holds one inflated working-period row and lets the model bind itself, so each
 * WorkingPeriodsModel subtype decides how it fills the shared layout.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsItemBinding

internal class WorkingPeriodsViewHolder(private val binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: WorkingPeriodsModel) {
        model.bindTo(binding)
    }
}
