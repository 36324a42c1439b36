/*
 * Keeps an ordered list of UI items and mirrors it as child views of an attached ViewGroup,
 * building views through the factory and reusing views whose item is unchanged. Each add, update
 * or remove edits the item list, drops the stale view pairing, then calls invalidateItems, which
 * rebuilds the container's children sorted by order and carries hidden state over by id. Items
 * added before attach are kept and drawn once attach supplies a container. Views emit actions into
 * one shared flow, and camera changes rotate the views of rotatable buttons.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemMargins

/**
 * View-based [UiItemContainer].
 */
internal class UiItemsViewContainer(
    private val anchor: UiItemAnchor,
    private val uiItemViewFactory: UiItemViewFactory
) : UiItemContainer {

    /**
     * Null until attach; while null, invalidateItems changes no views, so items only accumulate.
     */
    private var container: ViewGroup? = null

    /**
     * Holds what should be shown in insertion order; display order comes from sorting by order at
     * rebuild time.
     */
    private val items: MutableList<UiItem> = mutableListOf()

    /**
     * Pairs each built view with the exact item it was built from; equality with that item decides
     * whether the view can be reused.
     */
    private val uiItemToView: MutableList<Pair<View, UiItem>> = mutableListOf()

    /**
     * Passed to every created view; with no replay or buffer set, emit suspends until subscribers
     * have received the action.
     */
    private val mutableActionFlow = MutableSharedFlow<UiItemAction>()
    override val actionFlow: SharedFlow<UiItemAction> = mutableActionFlow.asSharedFlow()

    override fun addUiItem(uiItem: UiItem) {
        // Добавление нового или замена и вставка в конец списка
        val wasHidden = uiItemToView.any { it.second.isItMe(uiItem.id) && it.first.visibility != View.VISIBLE }
        items.removeAll { it.isItMe(uiItem.id) }
        items.add(uiItem)
        // Dropping the pair forces a new view for this id, because invalidateItems only reuses
        // views still in the mapping.
        uiItemToView.removeAll { it.second.isItMe(uiItem.id) }

        invalidateItems()
        // The rebuild takes hidden ids from the mapping, which no longer holds this id, so the new
        // view starts visible; this restores GONE.
        if (wasHidden) uiItemToView.filter { it.second.isItMe(uiItem.id) }.forEach { it.first.visibility = View.GONE }
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        // Замена на месте
        val wasHidden = uiItemToView.any { it.second.isItMe(id) && it.first.visibility != View.VISIBLE }
        // Keeps the item at its current list position, unlike addUiItem.
        items.replace { if (it.isItMe(id)) newUiItem else it }
        uiItemToView.removeAll { it.second.isItMe(id) }

        invalidateItems()
        if (wasHidden) uiItemToView.filter { it.second.isItMe(newUiItem.id) }.forEach { it.first.visibility = View.GONE }
    }

    private fun applyMargins(view: View, margins: UiItemMargins) {
        // Views whose layout params carry no margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Margins are in dp; for example 8 at density 2.75 gives 22 px after truncation.
        val density = view.context.resources.displayMetrics.density

        val startMargin = (margins.start * density).toInt()
        val topMargin = (margins.top * density).toInt()
        val endMargin = (margins.end * density).toInt()
        val bottomMargin = (margins.bottom * density).toInt()

        params.setMargins(startMargin, topMargin, endMargin, bottomMargin)
        // Start and end are set too so margins resolve to the right sides in right-to-left
        // layouts.
        params.marginStart = startMargin
        params.marginEnd = endMargin

        view.layoutParams = params
    }

    override fun removeUiItem(id: String) {
        items.removeAll { it.isItMe(id) }
        uiItemToView.removeAll { it.second.isItMe(id) }

        invalidateItems()
    }

    override fun removeUiItem(uiItem: UiItem) {
        // Matches by full equality, so an item with the same id but different content stays.
        items.removeAll { it == uiItem }
        uiItemToView.removeAll { it.second == uiItem }

        invalidateItems()

    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) {
        // Acts only on a view already built; nothing happens before attach or for an unknown id.
        uiItemToView.firstOrNull { it.second.isItMe(id) }?.let { (view, button) ->
            uiItemViewFactory.setViewEnabled(button, view, id, enabled)
        }
    }

    override fun clear() {
        // Only forgets views; items stay, so a later attach draws them again.
        container = null
        uiItemToView.clear()
    }

    /**
     * With the default, all children are removed and re-added in order; otherwise only items with
     * no matching view get a new view.
     */
    private fun invalidateItems(shouldClear: Boolean = true) {
        // Запоминаем id элементов, которые помечены как невидимые
        val hiddenItemIds = uiItemToView.filter { it.first.visibility != View.VISIBLE }
            .map { it.second.id }

        // Отсортированный список для отрисовки
        val sortedItems = items.sortedBy { it.order }

        container?.let { container ->
            if (shouldClear) {
                // Запоминаем созданные view и используем их при пересоздании элементов
                val prevUiItemToViewMap = mutableMapOf<String, Pair<View, UiItem>>()
                uiItemToView.forEach {
                    val (view, uiItem) = it
                    prevUiItemToViewMap[uiItem.id] = view to uiItem
                }

                container.removeAllViews()
                uiItemToView.clear()
                sortedItems.forEachIndexed { requestedPosition, uiItem ->
                    val result = prevUiItemToViewMap[uiItem.id]
                    // Keeps the index within the current child count, e.g. requested 5 with 3
                    // children inserts at 3.
                    val actualPosition = requestedPosition.coerceAtMost(container.childCount)
                    // A view is reused only when its stored item equals the new one; a changed
                    // item gets a fresh view, while a reused view keeps its own visibility.
                    if (result != null && result.second == uiItem) {
                        uiItemToView += result

                        container.addView(result.first, actualPosition)

                        uiItem.margins?.let { figmaMargins ->
                            applyMargins(result.first, figmaMargins)
                        }
                    } else {
                        val view = uiItemViewFactory.createView(
                            container,
                            uiItem,
                            mutableActionFlow
                        )
                        view.visibility = if (!hiddenItemIds.contains(uiItem.id)) View.VISIBLE else View.GONE

                        uiItemToView += view to uiItem
                        container.addView(view, actualPosition)

                        uiItem.margins?.let { figmaMargins ->
                            applyMargins(view, figmaMargins)
                        }
                    }
                }
            } else {
                // Создаём view только для элементов, у которых её ещё нет
                sortedItems.forEachIndexed { requestedPosition, uiItem ->
                    val existingItem = uiItemToView.firstOrNull { it.second == uiItem }

                    if (existingItem == null) {
                        val actualPosition = requestedPosition.coerceAtMost(container.childCount)
                        val view = uiItemViewFactory.createView(container, uiItem, mutableActionFlow)
                        view.visibility = if (!hiddenItemIds.contains(uiItem.id)) View.VISIBLE else View.GONE

                        uiItemToView += view to uiItem
                        container.addView(view, actualPosition)

                        uiItem.margins?.let { figmaMargins ->
                            applyMargins(view, figmaMargins)
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps each element in place through a list iterator, keeping size and order.
     */
    private fun <E> MutableList<E>.replace(operator: (E) -> E) {
        val it = listIterator()
        while (it.hasNext()) {
            it.set(operator(it.next()))
        }
    }

    fun attach(viewGroup: ViewGroup) {
        // Drops tracked views from any previous container so they are not re-added here.
        clear()

        this.container = viewGroup
        invalidateItems()
    }

    override fun contains(id: String): Boolean {
        // Checks the item list, so items added before attach count.
        return items.any { it.isItMe(id) }
    }

    override fun hide(uiItem: UiItem) {
        // GONE is later read by invalidateItems as hidden and kept across rebuilds.
        uiItemToView.firstOrNull { it.second == uiItem }
            ?.first
            ?.visibility = View.GONE
    }

    override fun show(uiItem: UiItem) {
        uiItemToView.firstOrNull { it.second == uiItem }
            ?.first
            ?.visibility = View.VISIBLE
    }

    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
        uiOnly: Boolean
    ) {
    }

    override fun onMapStateChanged(mapCameraState: SabyMapCameraState) {
        // Only rotatable buttons react, each turned to the camera azimuth.
        items.filterIsInstance<UiItem.Button>()
            .filter { it.isRotatable }.forEach {
                applyRotation(it, mapCameraState.azimuth)
            }
    }

    private fun applyRotation(uiItem: UiItem.Button, angle: Double) {
        // Looks up by id rather than equality; does nothing if no view was built.
        val view = uiItemToView.firstOrNull {
            it.second.isItMe(uiItem.id)
        } ?: return
        uiItemViewFactory.applyRotation(uiItem, view.first, angle)
    }
}
