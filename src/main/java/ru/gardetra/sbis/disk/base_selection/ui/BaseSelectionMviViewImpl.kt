/*
 * Draws each BaseSelectionViewModel into a BaseSelectionView. It shows only one child at a time:
 * the grid, the progress indicator or the stub. State-specific fields go to diff renderers, which
 * reapply only the values that changed. Grid items are created lazily, one per entity, and kept in
 * entityViews. That map is used to remove items, to mark the selected one and to find the view for
 * a click, which dispatches OnEntitySelected.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntity

/**
 * Базовая реализация [BaseSelectionMviView].
 */
internal class BaseSelectionMviViewImpl(private val selectionView: BaseSelectionView) :
    BaseMviView<BaseSelectionViewModel, BaseSelectionViewEvent>(), BaseSelectionMviView {

    /**
     * Holds one view per entity, keyed by entity equality. Entries are removed once their entity
     * leaves the rendered list.
     */
    private val entityViews: MutableMap<SelectableEntity, SelectionItemView> = mutableMapOf()

    /**
     * Views of entities that are gone are removed first, then new entities are inserted at their
     * index. Kept views are not moved, so a reordered list does not reorder the grid. Example:
     * shown [A, B], new [B, C]: A is removed, B stays at 0, C is inserted at 1.
     */
    private val selectingRenderer = diff<BaseSelectionViewModel.Selecting> {
        diff(
            get = BaseSelectionViewModel.Selecting::entities,
            set = { newValue ->
                (entityViews.keys - newValue.toSet()).forEach { gone ->
                    entityViews.remove(gone)?.let { selectionView.selectionGridView.removeView(it) }
                }
                newValue.forEachIndexed { i, entity ->
                    attachToView(i, entity)
                }
            }
        )
        // This diff is declared after the entities diff, so an entity that appears and is selected
        // in the same model already has a view.
        diff(
            get = BaseSelectionViewModel.Selecting::selectedEntity,
            set = { newValue ->
                val selectedView = entityViews[newValue]
                if (selectedView != null) {
                    setSelect(selectedView)
                } else {
                    // No cached view exists for the selected entity, so the checked states stay as
                    // they were.
                    safeThrow(IllegalStateException("Entity [${newValue}] not attached to view."))
                }
            }
        )
    }

    private val stubRenderer = diff<BaseSelectionViewModel.Stub> {
        diff(
            get = BaseSelectionViewModel.Stub::content,
            set = { selectionView.stubView.content = it }
        )
    }

    private fun attachToView(index: Int, entity: SelectableEntity) {
        // Entities are keyed by equality, so equal entries in the list share one view and a repeat
        // adds nothing.
        if (entityViews[entity] == null) {
            val entityView = createView(entity)
            entityViews[entity] = entityView
            selectionView.selectionGridView.addView(entityView, index)
        }
    }

    private fun createView(entity: SelectableEntity): SelectionItemView {
        return SelectionItemView(selectionView.context).apply {
            id = R.id.docview_base_selection_item_id
            isCheckable = true
            desc = entity.title
            setIcon(entity.iconAsset)
            // The listener holds on to this entity, so a click reports the entity the view was
            // built for.
            setOnClickListener { dispatch(BaseSelectionViewEvent.OnEntitySelected(entity)) }
        }
    }

    private fun setSelect(sortView: SelectionItemView) {
        sortView.isChecked = true
        // Every other cached view is unchecked, so at most one item stays checked.
        entityViews.filterValues { it != sortView }.forEach { view ->
            view.value.isChecked = false
        }
    }

    override fun render(model: BaseSelectionViewModel) {
        when (model) {
            is BaseSelectionViewModel.Loading -> {
                selectionView.selectionGridView.visibility = View.GONE
                selectionView.progressBar.visibility = View.VISIBLE
                selectionView.stubView.visibility = View.GONE
            }

            is BaseSelectionViewModel.Selecting -> {
                selectionView.selectionGridView.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
                selectionView.progressBar.visibility = View.INVISIBLE
                selectionView.stubView.visibility = View.GONE

                selectingRenderer.render(model)
            }

            is BaseSelectionViewModel.Stub -> {
                selectionView.selectionGridView.visibility = View.GONE
                selectionView.progressBar.visibility = View.INVISIBLE
                selectionView.stubView.visibility = View.VISIBLE

                stubRenderer.render(model)
            }
        }
    }
}
