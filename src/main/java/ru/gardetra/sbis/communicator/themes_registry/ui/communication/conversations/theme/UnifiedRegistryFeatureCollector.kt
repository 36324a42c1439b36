/*
 * Applies each change of the unified registry feature flag to the presenter. It stores the flag,
 * sends the effective state to the list command and filter, and waits for the command on IO. Then
 * it refreshes tabs and data.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade

/**
 * Reacts to changes of the unified registry feature state.
 */
internal class UnifiedRegistryFeatureCollector(
    private val presenter: ThemePresenterImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A value equal to the stored flag does nothing, so only a real change reloads.
        if (value != presenter.unifiedRegistryEnabled) {
            presenter.unifiedRegistryEnabled = value
            val unifiedRegistryEnabled = value && presenter.getUnifiedRegistryAllowed()
            val completable = presenter.listCommandAndKeeper.themeListCommand.setUnifiedRegistryEnabled(unifiedRegistryEnabled)
            presenter.listFilter.setUnifiedRegistry(unifiedRegistryEnabled)
            // The blocking wait runs on the IO dispatcher, so the collecting thread isn't held
            // while the command applies the new state.
            withContext(Dispatchers.IO) {
                completable.blockingAwait()
            }

            // для почты, найденных сообщений, уведомлений вкладок не будет
            if (presenter.isMailRegistry() || presenter.mode.isSearchMessages || presenter.mode.isNotificationList) {
                return@emit
            }

            val tabsTransitions = ThemesRegistryFacade.themesRegistryDependency
                .navigationServiceFeature?.availableItems
                ?.map { it.itemId to it.isVisible }.orEmpty()
            presenter.updateViewByTabsAvailabilityChanges(tabsTransitions)

            val tabId = ThemesRegistryFacade.themesRegistryDependency.tabSelectionFlow.value
            // A differing selected tab is opened through the tab click handler. Otherwise the
            // current list is refreshed.
            if (tabId != null && tabId != presenter.currentTabId) {
                presenter.onBranchTypeTabClick(tabId)
            } else {
                presenter.updateDataList(true)
            }
        }
    }
}
