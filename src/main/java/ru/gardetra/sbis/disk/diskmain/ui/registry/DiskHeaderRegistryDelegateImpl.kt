/*
 * Builds the header's tab bar for the registry mode of the disk list and handles tab clicks.
 * buildRegistryViewModel turns the fixed tab list into top-navigation tabs and selects the one
 * whose params id matches the current list params. onTabClicked finds the clicked tab by navxId,
 * saves its id in the background and switches the list component to that tab's params. Both
 * lookups take the first match, so duplicate ids or navxIds resolve to the earliest tab.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderRegistryDelegate
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderViewModel

import timber.log.Timber

internal class DiskHeaderRegistryDelegateImpl(
    private val fragment: Fragment,
    private val tabs: List<DiskTab>,
    private val listComponent: DiskAttachmentListComponent
) : DiskHeaderRegistryDelegate {

    /**
     * Converts the -1 "not found" result into null so the caller can handle it with the elvis
     * operator.
     */
    private fun getSelectedIndex(currentParams: DiskListRegistryParams) : Int? {
        val index = tabs.indexOfFirst { it.params.id == currentParams.id }
        return if (index != -1) index else null
    }

    override fun buildRegistryViewModel(state: DiskMviState): DiskHeaderViewModel.Registry? {
        // Returns null, so no registry header, when the current list params are not registry
        // params.
        val params = state.catalog.listParams as? DiskListRegistryParams ?: return null
        val topTabs = SbisTopNavigationContent.Tabs(
            tabs {
                tabs.forEach { diskTab ->
                    tab {
                        content {
                            text(diskTab.title)
                        }
                        main = diskTab.isMain
                        position = diskTab.position
                        navxId = diskTab.navxId
                    }
                }
            }
        )
        // In debug builds a missing selection fails fast, otherwise it is logged and the first tab is used
        val selectedIndex = getSelectedIndex(params) ?: run {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            null
        }
        // The menu button is allowed only when the state permits it and there is exactly one tab;
        // with two tabs it is false even if permitted.
        return DiskHeaderViewModel.Registry(
            topTabs,
            selectedIndex ?: 0,
            state.registryMenuButtonAllowed() && tabs.size == 1
        )
    }

    override fun onTabClicked(tab: SbisTabsViewItem) {
        // An unknown navxId throws in debug builds; otherwise it is logged and the click is
        // ignored, leaving the params unchanged.
        val tabInfo = tabs.firstOrNull { info -> info.navxId == tab.navxId } ?: run {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        // Saving runs in the fragment's lifecycle scope, so it can be cancelled with the fragment,
        // and the params switch below does not wait for it.
        fragment.lifecycleScope.launch {
            fragment.requireContext().saveLastTabId(tabInfo.params.id)
        }
        listComponent.params = tabInfo.params
    }
}
