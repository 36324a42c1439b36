/*
 * Converts the domain passage state into the page's UI state, picking one UI variant for each
 * domain case. For an ongoing process it builds an ordered list of binding items: an optional
 * description, an optional current-passage header, then either a multi-phase executor-selection
 * block or a message panel, an optional applied block and the passage list. The private helpers
 * append to one shared mutable list, so the order of their calls is the order shown on screen.
 * Rich-text conversion of the description runs on Dispatchers.Default, which is why map and
 * createItems suspend.
 */
package ru.gardetra.sbis.edo.passage.presentation.state

import android.text.SpannableString
import android.text.util.Linkify

import androidx.core.text.util.LinkifyCompat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageAppliedBlockItem
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageCurrentItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMessagePanelItem
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/** Маппер модели состояния прохождения маршрута в состояние страницы прохождения. */
internal class PassageUiStateMapper @Inject constructor(
    private val passageItemVmMapper: PassageItemVmMapper,
    private val phaseItemVmMapper: PhaseItemVmMapper,
    private val richTexConverter: RichTextConverter
) {

    /** Функция маппинга. */
    suspend fun map(
        state: PassageState,
        hasAppliedBlock: Boolean,
        isAppliedBlockSaving: Boolean
    ): PassageUiState {
        when (state) {
            is PassageState.LoadingPassages -> {
                return PassageUiState.InitialLoading()
            }
            is PassageState.PassageProcess -> {
                // An empty passage list, or a single passage to a single phase starting from the
                // start phase, is shown as a separate single-start screen with no item list.
                if (state.passages.isEmpty() || state.isSinglePassageToSinglePhase && state.isPassageFromStartPhase()) {
                    return PassageUiState.SingleStartPassageProcess
                }
                // A comment exists only for by-default data filling; any other filling, or missing
                // data, gives null.
                val comment = (state.dataFilling as? PassageDataFilling.ByDefault)?.data?.comment
                // True while the process status is EXECUTION or the applied block is being saved;
                // this one flag drives both the progress bar and which passage is marked active.
                val inProgress = state.status == PassageProcessStatus.EXECUTION || isAppliedBlockSaving
                return PassageUiState.PassageProcess(
                    comment = comment,
                    passageItems = createItems(state, hasAppliedBlock, inProgress),
                    showExecutionProgressBar = inProgress,
                    hasAppliedBlock = hasAppliedBlock
                )
            }
            is PassageState.Cancelling -> {
                return PassageUiState.Cancelling
            }
            is PassageState.Finished -> {
                return PassageUiState.Finished
            }
        }
    }

    private suspend fun createItems(
        state: PassageState.PassageProcess,
        hasAppliedBlock: Boolean,
        isInProgress: Boolean,
    ): List<UniversalBindingItem> {
        val items = mutableListOf<UniversalBindingItem>()
        // A null or empty description adds no item.
        state.description
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val description = withContext(Dispatchers.Default) {
                    it.let { text ->
                        val spannable = richTexConverter.convert(text)
                        // When the converter yields blank text, the raw text is used instead with
                        // only its web URLs turned into links.
                        if (spannable.isNotBlank()) {
                            spannable
                        } else {
                            SpannableString(text).apply {
                                LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
                            }
                        }
                    }
                }
                items += PassageDescriptionItemVm(description, isLargePadding = false)
            }

        // The current-passage header appears only when current passage info exists; it carries the
        // collapsed flag of the list.
        state.currentPassageInfo?.let {
            items += PassageCurrentItemVm(
                title = it.title,
                isCollapsed = state.isPassagesCollapsed,
                date = it.formattedBeginDate
            )
        }
        when (val selection = state.executorsSelection) {
            is PhaseExecutorsSelection.ForMultiPhase -> {
                // Going back is offered only when more than one passage exists, so with exactly
                // one passage isCanBack is false.
                items += PassageMassPhaseSectionTitleItemVm(isCanBack = state.passages.size > 1)
                addMessagePanelIfNeed(state, items)
                items += createItems(selection)
                // The phase items come before the item for the selected passage itself, which is
                // mapped on its own as a one-element list.
                items += passageItemVmMapper.map(listOf(selection.passage), true)
            }
            else -> {
                // Outside multi-phase selection the order is message panel, applied block, then
                // passages.
                addMessagePanelIfNeed(state, items)
                if (hasAppliedBlock) {
                    items += PassageAppliedBlockItem
                }
                // Null unless in progress, and also null when no passage is selected,
                // so no passage is marked active outside execution or saving.
                val activePassageUuid = isInProgress
                    .takeIf { it }
                    ?.let { state.selectedPassage?.uuid }
                // The collapsed mapping is used only when the list is collapsed and current info
                // exists; a collapsed flag without current info still yields the full list.
                val passageItems = if (state.isPassagesCollapsed && state.currentPassageInfo != null) {
                    passageItemVmMapper.mapCollapsed(state.passages, false, activePassageUuid)
                } else {
                    passageItemVmMapper.map(state.passages, false, activePassageUuid)
                }
                items += passageItems
            }
        }
        return items
    }

    /**
     * Adds the panel only for by-default data filling, passing whether files may be attached.
     */
    private fun addMessagePanelIfNeed(
        state: PassageState.PassageProcess,
        items: MutableList<UniversalBindingItem>
    ) {
        (state.dataFilling as? PassageDataFilling.ByDefault)?.let {
            items += PassageMessagePanelItem(it.isCanAttachFiles)
        }
    }

    /**
     * Maps the phases reachable from the selection's passage, passing the ids of locked phases
     * along.
     */
    private fun createItems(selection: PhaseExecutorsSelection.ForMultiPhase): List<UniversalBindingItem> =
        phaseItemVmMapper.map(selection.passage.toPhases, selection.lockedPhasesIds)
}
