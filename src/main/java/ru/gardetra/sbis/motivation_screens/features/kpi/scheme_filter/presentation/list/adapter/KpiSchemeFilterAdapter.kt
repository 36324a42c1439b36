/*
 * Binds filter items to the selectable list layout and gives every bound cell the same click
 * handler. The init block maps KpiSchemeFilterItem to its layout and to the viewModel binding
 * variable. Each bind then also sets the eventHandler variable.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.adapter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItemEventHandler

/**
 * Адаптер для фильтра списка схем
 *
 * Устанавливает ячейке эвент хендлер
 */
internal class KpiSchemeFilterAdapter(private val itemEventHandler: KpiSchemeFilterItemEventHandler) : ViewModelAdapter() {

    private val diffFun: (KpiSchemeFilterItem, KpiSchemeFilterItem) -> Boolean = { left, right -> left == right }

    init {
        cell<KpiSchemeFilterItem>(
            R.layout.motivation_kpi_scheme_filter_selectable_list_item,
            BR.viewModel
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the base bind, so a holder reused for another position gets the handler set
        // again.
        holder.onBind(BR.eventHandler, itemEventHandler)
    }
}
