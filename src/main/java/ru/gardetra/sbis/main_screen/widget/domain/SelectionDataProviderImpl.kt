/*
 * Decides which navigation item and tab the main screen selects, either at startup from saved
 * state or a default, or after an incoming intent from its resolution result. The startup path
 * restores an item id and replaces it with the first visible top-level item if it is root, hidden
 * or unavailable. A saved tab is then kept only if it is a child of the chosen item.
 * getFirstAvailableSelectionId falls back to the first top-level item with an error log, and
 * throws when that list is empty.
 */
package ru.gardetra.sbis.main_screen.widget.domain

import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository
import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

internal class SelectionDataProviderImpl(
    private val selectedItemRepository: SelectedItemRepository,
    private val defaultSelectedItemIdProvider: DefaultSelectedItemIdProvider,
    private val navigationInteractor: NavigationInteractor,
) : SelectionDataProvider {

    private fun fallbackSelectedItemId(items: List<NavigationServiceItem>): NavxIdDecl? {
        return items.firstOrNull()?.navxId
    }

    private fun findFirstVisibleId(
        items: List<NavigationServiceItem>,
        itemsVisibility: Map<NavxIdDecl, Boolean>
    ): NavxIdDecl? {
        // With items, only ids marked true in itemsVisibility count, taken in item order, and an
        // id missing from the map counts as hidden. With no items, the first true entry is taken
        // in the map's iteration order.
        return if (items.isNotEmpty())
            items.firstOrNull { itemsVisibility[it.navxId] == true }?.navxId
        else
            itemsVisibility.entries.firstOrNull { it.value }?.key
    }

    override fun getFirstAvailableSelectionId(
        navigation: NavigationData,
        itemsVisibility: Map<NavxIdDecl, Boolean>
    ): NavxIdDecl {
        val availableTopLevelItems = navigation.availableTopLevelItems
        // Example: items A, B with {A=false, B=true} give B. With {A=false} nothing is visible, so
        // A is used and logged. With no items and no true entry, error() throws
        // IllegalStateException.
        return findFirstVisibleId(availableTopLevelItems, itemsVisibility)
            ?: fallbackSelectedItemId(availableTopLevelItems)?.also {
                val navList = availableTopLevelItems.map { item -> item.navxId }
                Timber.e(
                    "%s%s",
                    "Невозможно корректно определить первый видимый элемент для выбора, ",
                    "используется fallback - $it (навигация $navList)"
                )
            }
            ?: error(
                "Невозможно определить начальный элемент, " +
                        "видимые элементы отсутствуют " +
                        "(навигация ${availableTopLevelItems.map { it.navxId }})"
            )
    }

    override fun getSelectionDataFromResolutionResult(
        resolutionResult: IntentHandleExtension.ResolutionResult?,
        currentSelection: SelectionData
    ): SelectionData? {
        // A null result or any other result type yields null.
        return when (resolutionResult) {
            is IntentHandleExtension.ResolutionResult.SelectItem -> SelectionData(
                selectedItemId = resolutionResult.targetItemId,
                selectedTabId = restoreSelectedTabId(resolutionResult.targetItemId),
                entryPoint = resolutionResult.entryPoint
            )

            is IntentHandleExtension.ResolutionResult.Reselect -> {
                // Keeps the selected item and tab. Only the entry point changes.
                currentSelection.copy(entryPoint = ContentController.ResetToRoot)
            }

            else -> null
        }
    }

    override fun getDefaultSelectionData(
        navigation: NavigationData,
        itemsVisibility: Map<NavxIdDecl, Boolean>,
        stateHandle: SavedStateHandle
    ): SelectionData {
        val initialSelectedItemId = getInitialSelectedItemId(navigation, itemsVisibility, stateHandle)
        return SelectionData(
            selectedItemId = initialSelectedItemId,
            selectedTabId = restoreSelectedTabId(initialSelectedItemId),
            entryPoint = ContentController.MenuClick()
        )
    }

    override fun restoreSelectedTabId(parentId: NavxIdDecl): NavxIdDecl? {
        val savedSelectedTabId = selectedItemRepository.restoreSelectedTab()
        // The saved tab is returned only when it belongs to parentId, so a tab saved under a
        // different item is dropped. isChild is not called when nothing was saved.
        return if (savedSelectedTabId != null && navigationInteractor.isChild(savedSelectedTabId, parentId)) {
            savedSelectedTabId
        } else {
            null
        }
    }

    private fun getInitialSelectedItemId(
        navigation: NavigationData,
        itemsVisibility: Map<NavxIdDecl, Boolean>,
        stateHandle: SavedStateHandle,
    ): NavxIdDecl {
        // An id saved in the state handle takes precedence over the provider's default.
        var selectedItemId = selectedItemRepository.restoreSelectedItem(stateHandle)
            ?: defaultSelectedItemIdProvider.getDefaultSelectedItemId()
        // Only an explicit false hides the id here. An id absent from the map passes this check,
        // unlike in findFirstVisibleId, and is then decided by isItemAvailable alone.
        if (selectedItemId == NavxId.ROOT ||
            itemsVisibility[selectedItemId] == false ||
            !navigationInteractor.isItemAvailable(selectedItemId)
        ) {
            selectedItemId = getFirstAvailableSelectionId(navigation, itemsVisibility)
        }

        return selectedItemId
    }
}
