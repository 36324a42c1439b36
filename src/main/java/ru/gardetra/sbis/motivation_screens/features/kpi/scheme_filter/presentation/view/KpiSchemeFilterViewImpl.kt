/*
 * Binds the scheme filter model to a selection window header and a vertical list, and sends list
 * events back out through dispatch. The init block sets up the RecyclerView with this adapter, and
 * the renderer applies the diff commands, updating the header or reloading the adapter only when
 * that field of the model changes.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.design.list_utils.util.FixClicksAfterScrollItemTouchListener
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.adapter.KpiSchemeFilterAdapter

internal class KpiSchemeFilterViewImpl(
    selectionWindowContent: SelectionWindowContent,
    list: RecyclerView,
    diffCommands: (
        SelectionWindowContent,
        KpiSchemeFilterAdapter
    ) -> DiffBuilder<KpiSchemeFilterView.Model>.() -> Unit = ::diffCommands
) : BaseMviView<KpiSchemeFilterView.Model, Event>(), KpiSchemeFilterView {

    /**
     * Whatever event the adapter reports is dispatched as is.
     */
    private val filterAdapter = KpiSchemeFilterAdapter {
        dispatch(it)
    }

    init {
        list.layoutManager = LinearLayoutManager(
            list.context,
            RecyclerView.VERTICAL,
            false
        )
        list.itemAnimator = null
        list.adapter = filterAdapter
        list.addOnItemTouchListener(FixClicksAfterScrollItemTouchListener())
    }

    override val renderer: ViewRenderer<KpiSchemeFilterView.Model> =
        diff(diffCommands(selectionWindowContent, filterAdapter))

    override fun render(model: KpiSchemeFilterView.Model) {
        // Must run before super.render, because that call reloads the adapter. Afterwards
        // itemCount already reflects the new list, and the first non-empty load would go
        // undetected.
        if (filterAdapter.itemCount == 0 && model.itemList.isNotEmpty()) {
            dispatch(Event.ContentLoaded)
        }
        super.render(model)
    }
}
