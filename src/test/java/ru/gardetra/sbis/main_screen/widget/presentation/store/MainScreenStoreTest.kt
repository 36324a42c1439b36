/*
 * Builds the main screen store on real navigation, selection and storage classes fed by a fixed
 * navigation service with two items, tasks and notifications, and checks how the selected item
 * changes. The store runs on the Robolectric main looper, so every intent is followed by idling
 * the looper before the state is read. The default item is tasks, and the permission observer
 * yields no levels, so both tests depend only on navigation and selection.
 */
package ru.gardetra.sbis.main_screen.widget.presentation.store

import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.data.MainScreenStorageImpl
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.NavigationRepositoryImpl
import ru.gardetra.sbis.main_screen.widget.data.SelectedItemRepositoryImpl
import ru.gardetra.sbis.main_screen.widget.domain.DefaultSelectedItemIdProviderImpl
import ru.gardetra.sbis.main_screen.widget.domain.NavigationInteractorImpl
import ru.gardetra.sbis.main_screen.widget.domain.NewAccountRegistrationCheckerImpl
import ru.gardetra.sbis.main_screen.widget.domain.SelectionDataProviderImpl
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.presentation.MenuItemVisibilityObserverImpl
import ru.gardetra.sbis.main_screen.widget.ui.AccordionLockerImpl
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceNode
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Правила стора главного экрана: выбор раздела и замена выбранного раздела, пропавшего из навигации.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenStoreTest {

    /**
     * A minimal navigation item. The first id of its navx id serves as item id, page id and title.
     * It is a visible MAIN item with no parent, and every other field is null or false.
     */
    private class Item(override val navxId: NavxIdDecl) : NavigationServiceItem {
        /**
         * first throws if the navx id holds no ids.
         */
        override val itemId = navxId.ids.first()
        override val pageId = itemId
        override val title: String? = itemId
        override val shortTitle: String? = null
        override val activeTitle: String? = null
        override val icon: String? = null
        override val itemType = ItemType.MAIN
        override val isVisible = true
        override val parentId: String? = null
        override val pageData: NavigationPageData? = null
        override val isTopLevelTab = false
    }

    private val tasks = Item(NavxId.TASKS)
    private val notifications = Item(NavxId.NOTIFICATIONS)

    /**
     * Always reports both items, directly and as a one-shot flow, and reports no hierarchy.
     */
    private val navigationService = object : NavigationService {
        override fun getAvailableItems(): List<NavigationServiceItem> = listOf(tasks, notifications)
        override fun getAvailableItemsFlow(): Flow<List<NavigationServiceItem>> = flowOf(getAvailableItems())
        override fun getNavigationHierarchy(): NavigationServiceNode? = null
        override fun getNavigationHierarchyFlow(): Flow<NavigationServiceNode?> = flowOf(null)
        override fun getNavigationHierarchyFlowChanges(): Flow<NavigationServiceNode?> = flowOf(null)
    }

    /**
     * Registering a permission scope returns an empty flow, so no permission level ever arrives.
     */
    private val permissionScopeObserver = object : PermissionScopeObserver {
        override fun registerPermissionSubscription(permissionScope: PermissionScope): Flow<PermissionLevel> =
            flowOf()
        override fun checkPermissions() = Unit
    }

    private fun createStore(): MainScreenStore {
        // The same interactor goes to both the selection provider and the store factory, so both
        // see one navigation source.
        val interactor = NavigationInteractorImpl(NavigationRepositoryImpl(navigationService, null, null))
        // Selection is kept only until app restart, in storage on the Robolectric application, and
        // tasks is the default item.
        val selectionDataProvider = SelectionDataProviderImpl(
            SelectedItemRepositoryImpl(
                MainScreenStorageImpl(RuntimeEnvironment.getApplication()),
                MainScreenPersistentStrategy.StoreUntilAppRestart,
                null
            ),
            DefaultSelectedItemIdProviderImpl(
                MainScreenConfiguration(defaultSelectedItemId = NavxId.TASKS),
                NewAccountRegistrationCheckerImpl()
            ),
            interactor
        )
        // One locker instance is passed in two constructor slots.
        val accordionLocker = AccordionLockerImpl()
        // The looper is idled right after create, so the store's startup work is done before any
        // intent is sent.
        return MainScreenStoreFactory(
            AndroidStoreFactory.default(),
            permissionScopeObserver,
            selectionDataProvider,
            MenuItemVisibilityObserverImpl(),
            interactor,
            null,
            accordionLocker,
            accordionLocker,
            null
        ).create().also { idle() }
    }

    /**
     * Runs every task queued on the main looper, so posted work finishes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `item selected by the user becomes the selected item`() {
        val store = createStore()

        // After idling, the chosen id must replace the tasks default.
        store.accept(MainScreenStore.Intent.ItemSelected(NavxId.NOTIFICATIONS, false, true, true))
        idle()

        assertEquals(NavxId.NOTIFICATIONS, store.state.selectionData.selectedItemId)
    }

    @Test
    fun `selected item that leaves the navigation is replaced by the first available item`() {
        val store = createStore()
        // Notifications is selected first, so the replacement below shows up as a change.
        store.accept(MainScreenStore.Intent.RequestSelectItem(NavxId.NOTIFICATIONS))
        idle()

        // The new navigation data holds only tasks. Notifications is gone, so the store must fall
        // back to the first available item, which is tasks.
        store.accept(MainScreenStore.Intent.NavigationDataReceived(NavigationData(listOf(tasks))))
        idle()

        assertEquals(NavxId.TASKS, store.state.selectionData.selectedItemId)
    }
}
