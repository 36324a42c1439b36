/*
 * Persists and restores the selected menu item and tab. The item id always goes into the
 * SavedStateHandle. Under StoreUntilLogout it is also written to MainScreenStorage, keyed by the
 * current user id, and restoreSelectedItem falls back to that copy when the handle lacks the key.
 * The tab is written only to storage under a fixed key and is read back only under
 * StoreUntilLogout.
 */
package ru.gardetra.sbis.main_screen.widget.data

import androidx.lifecycle.SavedStateHandle

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository
import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy.StoreUntilAppRestart
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy.StoreUntilLogout
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount

import timber.log.Timber

private const val KEY_SELECTED_ITEM_ID = "menu_selected_item_id"
private const val KEY_SELECTED_TAB_ID = "menu_selected_tab_id"

internal class SelectedItemRepositoryImpl(
    private val storage: MainScreenStorage,
    private val mainScreenPersistentStrategy: MainScreenPersistentStrategy,
    private val currentAccount: CurrentPersonalAccount?,
) : SelectedItemRepository, StateRestorationChecker {

    /**
     * Null when there is no account provider or account. In that case the item is neither read
     * from nor written to storage.
     */
    private val currentUserId: String?
        get() = currentAccount?.currentPersonalAccount?.userId?.toString()

    override fun isStateRestored(stateHandle: SavedStateHandle): Boolean {
        // Only the item key counts; the tab is not checked.
        return stateHandle.get<String>(KEY_SELECTED_ITEM_ID) != null
    }

    override fun restoreSelectedItem(stateHandle: SavedStateHandle): NavxIdDecl? {
        // A value already in the handle takes precedence over storage.
        var savedItemId: String? = stateHandle[KEY_SELECTED_ITEM_ID]

        if (savedItemId == null) {
            when (mainScreenPersistentStrategy) {
                StoreUntilAppRestart -> {
                    // nothing to do here
                }
                is StoreUntilLogout -> {
                    // Using the user id as the storage key keeps a separate selection for each
                    // user.
                    savedItemId = currentUserId?.let { storage.getString(it) }
                    Timber.d("Get saved data from storage itemId=$savedItemId")
                    // When nothing is found, including when there is no user id, the whole storage
                    // is reset.
                    if (savedItemId == null) storage.reset()
                }
            }
        }

        return savedItemId?.let { NavxId.of(savedItemId) }
    }

    override fun restoreSelectedTab(): NavxIdDecl? {
        // Under StoreUntilAppRestart this returns null even though saveSelectedTab writes
        // regardless of strategy.
        if (mainScreenPersistentStrategy !is StoreUntilLogout) return null

        return storage.getString(KEY_SELECTED_TAB_ID)?.let { NavxId.of(it) }
    }

    override fun saveSelectedItem(stateHandle: SavedStateHandle, itemId: NavxIdDecl) {
        // Only the first id is kept, so restoring yields a single-id value. first() throws if ids
        // is empty.
        val singleItemId = itemId.ids.first()
        stateHandle[KEY_SELECTED_ITEM_ID] = singleItemId
        if (mainScreenPersistentStrategy is StoreUntilLogout) {
            Timber.d("Save selected item in storage $singleItemId")
            currentUserId?.let { storage.saveString(it, singleItemId) }
        }
    }

    override fun saveSelectedTab(itemId: NavxIdDecl) {
        storage.saveString(KEY_SELECTED_TAB_ID, itemId.ids.first())
    }

}
