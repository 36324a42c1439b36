package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem

/**
 * The MVI view of the scheme filter screen.
 */
internal interface KpiSchemeFilterView : MviView<KpiSchemeFilterView.Model, Event> {

    /**
     * Mvi-model for render this screen.
     *
     * @property header   header for [SelectionWindow].
     * @property itemList list for [RecyclerView].
     */
    data class Model(
        val header: FilterWindowHeaderItem,
        val itemList: List<KpiSchemeFilterItem>
    )

    /**
     * A factory for the given View.
     */
    fun interface Factory : (View) -> KpiSchemeFilterView
}
