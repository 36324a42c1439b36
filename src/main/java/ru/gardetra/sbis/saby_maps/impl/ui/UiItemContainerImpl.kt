/*
 * Routes UI items to one child container per anchor: the bottom-sheet anchor gets a bottom-sheet
 * container, and every other anchor gets a view container built with the factory. Calls that carry
 * an item go to the child for that item's anchor, while calls that carry only an id go to all
 * children. After each change, the inset manager is asked to invalidate visible insets. Actions
 * from all children are merged into a single flow. The host calls onViewCreated to attach children
 * to overlay views, onViewDestroyed to clear items, and onDestroy to drop the children.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.BOTTOM
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.BOTTOM_LEFT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.BOTTOM_RIGHT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.BOTTOM_SHEET
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.LEFT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.RIGHT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.TOP
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.TOP_LEFT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor.TOP_RIGHT
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding

internal class UiItemContainerImpl(
    private val fragmentManager: FragmentManager,
    private val factory: UiItemViewFactory,
    private val containerInsetManager: UiContainerInsetManager
) : UiItemContainer {
    /**
     * One child is built for each enum entry, so every anchor has a child until onDestroy empties
     * the map. After that, the null-safe lookups and loops in this class do nothing.
     */
    private val containers: MutableMap<UiItemAnchor, UiItemContainer> = UiItemAnchor.entries.associateWith {
        when (it) {
            UiItemAnchor.BOTTOM_SHEET -> {
                UiBottomSheetViewContainer(fragmentManager, containerInsetManager)
            }

            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
            UiItemAnchor.LEFT,
            UiItemAnchor.TOP,
            UiItemAnchor.RIGHT,
            UiItemAnchor.BOTTOM -> {
                UiItemsViewContainer(it, factory)
            }
        }
    }.toMutableMap()

    /**
     * The merged flow is built from the children present at construction, so later changes to the
     * map do not alter it.
     */
    override val actionFlow: Flow<UiItemAction> = containers.values
        .map { it.actionFlow }
        .merge()

    override fun onMapStateChanged(mapCameraState: SabyMapCameraState) {
        containers.values.forEach { it.onMapStateChanged(mapCameraState) }
    }

    /**
     * Each child is attached to the overlay view that matches its anchor.
     */
    fun onViewCreated(overlay: SabyMapsMapUiOverlayBinding) {
        containers[TOP]?.attach(overlay.sabyMapsTopUiOverlay)
        containers[TOP_LEFT]?.attach(overlay.sabyMapsTopLeftUiOverlay)
        containers[TOP_RIGHT]?.attach(overlay.sabyMapsTopRightUiOverlay)
        containers[LEFT]?.attach(overlay.sabyMapsLeftUiOverlay)
        containers[RIGHT]?.attach(overlay.sabyMapsRightUiOverlay)
        containers[BOTTOM]?.attach(overlay.sabyMapsBottomUiOverlay)
        containers[BOTTOM_LEFT]?.attach(overlay.sabyMapsBottomLeftUiOverlay)
        containers[BOTTOM_RIGHT]?.attach(overlay.sabyMapsBottomRightUiOverlay)
        containers[BOTTOM_SHEET]?.attach(overlay.sabyMapsBottomSheetUiOverlay)
    }

    /**
     * Only items are cleared here; the children stay in the map so the next onViewCreated can
     * attach them again.
     */
    fun onViewDestroyed() {
        clear()
    }

    fun onDestroy() {
        containers.clear()
    }

    override fun addUiItem(uiItem: UiItem) {
        containers[uiItem.anchor]?.addUiItem(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun clear() {
        containers.values.forEach(UiItemContainer::clear)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun contains(id: String): Boolean {
        return containers.values.any { it.contains(id) }
    }

    override fun hide(uiItem: UiItem) {
        containers[uiItem.anchor]?.hide(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    /**
     * An id is not tied to an anchor, so every child receives the removal.
     */
    override fun removeUiItem(id: String) {
        containers.values.forEach { it.removeUiItem(id) }
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun removeUiItem(uiItem: UiItem) {
        containers[uiItem.anchor]?.removeUiItem(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) {
        containers.values.forEach {
            it.setUiItemEnabled(id, enabled)
        }

        containerInsetManager.invalidateVisibleInsets()
    }

    override fun show(uiItem: UiItem) {
        containers[uiItem.anchor]?.show(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        // The item is updated in place only if it already lives under the new anchor. Otherwise,
        // for example when an item moves from TOP to BOTTOM, it is removed from every child and
        // added under BOTTOM. On that path insets are invalidated three times: in remove, in add,
        // and below.
        if (containers[newUiItem.anchor]?.contains(id) == true) {
            containers[newUiItem.anchor]?.updateUiItem(id, newUiItem)
        } else {
            removeUiItem(id)
            addUiItem(newUiItem)
        }

        containerInsetManager.invalidateVisibleInsets()
    }

    /**
     * The children receive only the four insets; uiOnly goes only to the inset manager.
     */
    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
        uiOnly: Boolean
    ) {
        containers.values.forEach {
            it.updateVisibleInsets(left, top, right, bottom)
        }

        containerInsetManager.updateVisibleInsets(left, top, right, bottom, uiOnly)
    }
}

/** Attaches a view-backed container to its overlay view group. */
private fun UiItemContainer.attach(container: ViewGroup) {
    // Only these two container types are attached; any other implementation is left untouched.
    when (this) {
        is UiItemsViewContainer -> attach(container)
        is UiBottomSheetViewContainer -> attach(container)
    }
}
