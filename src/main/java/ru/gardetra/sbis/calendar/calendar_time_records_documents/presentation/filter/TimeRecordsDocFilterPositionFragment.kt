/*
 * Shows the filter positions as a padded vertical list and reports the user's selection to the
 * filter catalog. The caller sets listFilterPosition, and optionally onFinishedSelect, before the
 * view is created. On first creation that list is seeded into the view model, and taps go to
 * viewModel.updateSelection. Two collectors, bound to the view lifecycle, dispatch each selection
 * change as a changed result. A finish signal sends the current selection to the callback and then
 * dispatches it as a finished result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.adapter.TimeRecordsDocPositionsAdapter
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Фрагмент для отображения списка позиций фильтра.
 */
class TimeRecordsDocFilterPositionFragment : Fragment() {

    /**
     * Scoped to this fragment, so the selection outlives configuration changes while the view is
     * rebuilt.
     */
    val viewModel by viewModels<TimeRecordsDocFilterPositionViewModel>()
    lateinit var onFinishedSelect: (List<TimeRecordsDocumentFilterPosition>) -> Unit
    /**
     * Kept only in memory, so a fragment recreated by the system sees the empty default here.
     */
    var listFilterPosition: List<TimeRecordsDocumentFilterPosition> = emptyList()

    /**
     * Hands the catalog this view model as its data manager, so the catalog and the list share one
     * selection state.
     */
    fun getDataManager(): SbisFilterCatalogDataManager = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(inflater.context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            val padding = Offset.ST.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
            layoutManager = LinearLayoutManager(context)
            // Lets rows scroll through the padding instead of being cut at its edge.
            clipToPadding = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the view model already holds the positions, and this field would only
        // give the empty default, so seeding is skipped.
        if (savedInstanceState == null) viewModel.setListPosition(listFilterPosition)
        (view as RecyclerView).adapter = TimeRecordsDocPositionsAdapter(viewModel.listPositions) { item ->
            viewModel.updateSelection(item)
        }

        // This scope is cancelled when the view is destroyed, which ends both collectors with it.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Collects only while the view is at least STARTED and restarts collection on
                // return. Each row maps to a selector item with positionName as title and chainId
                // as value.
                viewModel.selectionStream.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { list ->
                        SbisFilterCatalogProvider.SelectionResultDispatcher
                            .dispatchChangedSelectionResult(
                                this@TimeRecordsDocFilterPositionFragment,
                                list.map { item ->
                                    SbisFilterSelectorItem(
                                        SbisFilterStringProvider.Value(item.positionName),
                                        value = item.chainId
                                    )
                                }
                            )
                    }
            }
            launch {
                viewModel.finishSelectionStream.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect {
                        // onFinishedSelect is lateinit and may be unset on a recreated fragment,
                        // so it is called only when set. It gets the current selection before the finish
                        // result is dispatched.
                        if (::onFinishedSelect.isInitialized) onFinishedSelect(viewModel.selectionStream.value)

                        // Reads the selection's current value at finish time rather than a
                        // collected emission.
                        SbisFilterCatalogProvider.SelectionResultDispatcher
                            .dispatchFinishedSelectionResult(
                                this@TimeRecordsDocFilterPositionFragment,
                                viewModel.selectionStream.value.map { item ->
                                    SbisFilterSelectorItem(
                                        title = SbisFilterStringProvider.Value(item.positionName),
                                        value = item.chainId
                                    )
                                }
                            )
                    }
            }
        }
    }
}
