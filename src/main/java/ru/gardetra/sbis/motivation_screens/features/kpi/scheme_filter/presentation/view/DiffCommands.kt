package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.adapter.KpiSchemeFilterAdapter

/**
 * Return [DiffBuilder] commands binding the [KpiSchemeFilterView.Model]
 * to the [SelectionWindowContent] and [KpiSchemeFilterAdapter].
 *
 * @param selectionWindowContent that may be updated with a [FilterWindowHeaderItem].
 * @param adapter                that may be updated with a [List<KpiSchemeFilterItem>].
 */
internal fun diffCommands(
    selectionWindowContent: SelectionWindowContent,
    adapter: KpiSchemeFilterAdapter
): DiffBuilder<KpiSchemeFilterView.Model>.() -> Unit = {
    diff(
        get = KpiSchemeFilterView.Model::header,
        set = { selectionWindowContent.headerViewModel = it }
    )
    diff(
        get = KpiSchemeFilterView.Model::itemList,
        set = { adapter.reload(it) }
    )
}
