/*
 * Maps the phase executor list store state onto the view's model. An error gives a stub, missing
 * phase info gives the loading state, and otherwise content is built from the phase info and the
 * current params. Each passage chip takes its list index as id, so the checked chip is found by
 * looking up the passage filter in the same list.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.controller

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PhaseInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view.PhaseExecutorListView
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.formatAsStartDatetime

internal fun PhaseExecutorListStore.State.asViewModel(
    resourceProvider: ResourceProvider
): PhaseExecutorListView.ViewModel = when {
    // Checked before phaseInfo, so an error shows the stub even when phase info has already
    // loaded.
    isError -> PhaseExecutorListView.ViewModel.Stub(StubViewCase.SBIS_ERROR)
    phaseInfo == null -> PhaseExecutorListView.ViewModel.Loading
    else -> PhaseExecutorListView.ViewModel.Content(
        title = phaseInfo.title,
        date = phaseInfo.date(resourceProvider),
        searchQuery =  params.searchFilter,
        chips = phaseInfo.getChips(),
        checkedChipsId = phaseInfo.passages.indexOf(params.passageFilter)
    )
}

private fun PhaseInfo.date(resourceProvider: ResourceProvider): CharSequence =
    date.formatAsStartDatetime(resourceProvider).orEmpty()

private fun PhaseInfo.getChips(): List<SbisChipsItem> {
    return passages.mapIndexed { index, passageInfo ->
        SbisChipsItem(
            id = index,
            caption = SbisChipsCaption(
                caption = passageInfo.name,
                customSize = FontSize.M
            )
        )
    }
}
