/*
 * Applies a change in which conversation tabs are available. When updateTabsAvailability is set,
 * it may select a tab, rebuild the view header and push the presenter's current dialog and chat
 * counters. It also forces the dialogs tab whenever that tab is the only one available. View steps
 * are skipped while the presenter has no view.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade

/**
 * Обновляет выбранную вкладку, шапку и счетчики при изменении доступности вкладок.
 * Если доступна только вкладка диалогов, выбирается она.
 */
internal class TabsAvailabilityUpdateAction(
    private val updateTabsAvailability: Boolean,
    private val onlyDialogsTabAvailable: Boolean,
    private val isChannelsAvailable: Boolean,
    private val isDialogsAvailable: Boolean,
    private val presenter: ThemePresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (updateTabsAvailability) {
            // For example, channels available without dialogs gives CHATS. If both are available,
            // the result is null and the current tab is kept.
            val id: NavxId? = when {
                onlyDialogsTabAvailable -> NavxId.DIALOGS
                isChannelsAvailable && !isDialogsAvailable -> NavxId.CHATS
                else -> null
            }
            if (id != null) {
                ThemesRegistryFacade.themesRegistryDependency.setSelectedTabValue(id)
            }
            presenter.mView?.let { mView ->
                mView.changeHeaderByTabsAvailabilityChanges(
                    isDialogsAvailable,
                    isChannelsAvailable
                )
            }
            presenter.mView?.setUnreadAndUnviewedCounters(
                presenter.dialogsCounter,
                presenter.chatsCounter
            )
        }

        // This runs even when updateTabsAvailability is false. When it is true, DIALOGS is set a
        // second time.
        if (onlyDialogsTabAvailable) ThemesRegistryFacade.themesRegistryDependency.setSelectedTabValue(NavxId.DIALOGS)
    }
}
