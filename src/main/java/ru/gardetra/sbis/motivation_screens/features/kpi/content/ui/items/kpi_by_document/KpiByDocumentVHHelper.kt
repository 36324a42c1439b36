/*
 * Creates KpiByDocumentViewHolder instances from an inflated MotivationKpiCellByDocumentBinding
 * and forwards each bind call to the holder's bind, so the list framework can reuse per-document
 * KPI cells.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_by_document

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellByDocumentBinding

@Suppress("SpellCheckingInspection")
internal class KpiByDocumentVHHelper : ViewHolderHelper<KpiByDocument, KpiByDocumentViewHolder> {

    override fun bindToViewHolder(data: KpiByDocument, viewHolder: KpiByDocumentViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): KpiByDocumentViewHolder {
        // The binding is inflated without the parent, so only parentView's context is used here.
        return KpiByDocumentViewHolder(MotivationKpiCellByDocumentBinding.inflate(LayoutInflater.from(parentView.context)))
    }
}
