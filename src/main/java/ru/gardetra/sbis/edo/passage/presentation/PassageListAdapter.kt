/*
 * Maps each view type to a layout and wraps the inflated binding in a UniversalViewHolder, passing
 * the matching click handler into the layout's clickHandler variable. Description and group title
 * rows get no handler. Current passage rows use the current item handler. Passage, truncated and
 * collapsed rows share the passage handler, while multi-phase title and phase rows use the phase
 * executor selection handler. Message panel and applied block holders come from the two factory
 * lambdas, so the host decides whether a binding is reused.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.edo.passage.BR
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler

/**
 * Адаптер списка маршрута документа.
 */
internal class PassageListAdapter(
    private val passageItemClickHandler: PassageItemClickHandler,
    private val phaseExecutorSelectionItemClickHandler: PhaseExecutorSelectionItemClickHandler,
    private val passageCurrentItemClickHandler: PassageCurrentItemClickHandler,
    private val createMessagePanelVH: (ViewGroup) -> UniversalViewHolder<UniversalBindingItem>,
    private val createAppliedBlockVH: (ViewGroup) -> UniversalViewHolder<UniversalBindingItem>
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * Any view type not listed throws IllegalStateException, so a new row kind needs both a
     * constant and a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        val viewHolder: UniversalViewHolder<UniversalBindingItem> = when (viewType) {
            DESCRIPTION_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_description_item, parent)
                UniversalViewHolder(binding)
            }
            CURRENT_PASSAGE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_current_passage_name_item, parent)
                UniversalViewHolder(binding, BR.clickHandler, passageCurrentItemClickHandler)
            }
            MESSAGE_PANEL_VIEW_TYPE -> {
                // The holder comes from the host lambda, which may wrap a binding created earlier.
                createMessagePanelVH.invoke(parent)
            }
            PASSAGE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_default_passage_item, parent)
                UniversalViewHolder(binding, BR.clickHandler, passageItemClickHandler)
            }
            TRUNCATED_PASSAGE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_truncated_passage_item, parent)
                UniversalViewHolder(binding, BR.clickHandler, passageItemClickHandler)
            }
            GROUP_TITLE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_passage_group_title, parent)
                UniversalViewHolder(binding)
            }
            MULTI_PHASE_SECTION_TITLE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_multi_phase_section_title, parent)
                UniversalViewHolder(binding, BR.clickHandler, phaseExecutorSelectionItemClickHandler)
            }
            PHASE_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_phase_executor_selection_item, parent)
                UniversalViewHolder(binding, BR.clickHandler, phaseExecutorSelectionItemClickHandler)
            }
            COLLAPSED_PASSAGES_VIEW_TYPE -> {
                val binding = createBinding(R.layout.edopas_collapsed_passages_item, parent)
                UniversalViewHolder(binding, BR.clickHandler, passageItemClickHandler)
            }
            APPLIED_BLOCK_VIEW_TYPE -> {
                // Also delegated to the host, which moves its child fragment's view into the
                // returned row.
                createAppliedBlockVH.invoke(parent)
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }

        return viewHolder
    }

    /**
     * The fragment's list decorations refer to DESCRIPTION_VIEW_TYPE by its raw value 1, so
     * changing that value needs a matching change there.
     */
    companion object {

        // типы вью
        const val DESCRIPTION_VIEW_TYPE = 1
        const val CURRENT_PASSAGE_VIEW_TYPE = 2
        const val MESSAGE_PANEL_VIEW_TYPE = 3
        const val PASSAGE_VIEW_TYPE = 4
        const val TRUNCATED_PASSAGE_VIEW_TYPE = 5
        const val MULTI_PHASE_SECTION_TITLE_VIEW_TYPE = 6
        const val PHASE_VIEW_TYPE = 7
        const val GROUP_TITLE_VIEW_TYPE = 8
        const val COLLAPSED_PASSAGES_VIEW_TYPE = 9
        const val APPLIED_BLOCK_VIEW_TYPE = 10
    }
}
