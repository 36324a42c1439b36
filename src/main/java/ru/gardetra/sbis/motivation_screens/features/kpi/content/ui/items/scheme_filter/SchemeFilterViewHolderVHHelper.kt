/*
 * Creates and binds scheme-filter holders for the list. createViewHolder inflates the cell binding
 * without attaching it to the parent, passes it through matchParentWidth and casts the result back
 * to the binding type. Binding just delegates to SchemeFilterViewHolder.bind.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.scheme_filter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellSchemeFilterBinding

class SchemeFilterViewHolderVHHelper : ViewHolderHelper<SchemeFilter, SchemeFilterViewHolder> {

    override fun createViewHolder(parentView: ViewGroup) =
        SchemeFilterViewHolder(
            MotivationKpiCellSchemeFilterBinding.inflate(LayoutInflater.from(parentView.context))
                .matchParentWidth() as MotivationKpiCellSchemeFilterBinding
        )

    override fun bindToViewHolder(data: SchemeFilter, viewHolder: SchemeFilterViewHolder) =
        viewHolder.bind(data)
}
