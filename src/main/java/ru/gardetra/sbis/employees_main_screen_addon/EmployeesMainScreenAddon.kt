/*
 * Plugs an employees entry into a configurable main screen. setup adds the navigation item with a
 * visibility source and registers this object as a nav-type resolver, and reset undoes both. When
 * the item is selected, createScreen builds the employees-and-contacts host fragment and passes
 * along any deeplink action taken from the entry point. Later entry points go through update,
 * which first offers the action to the fragment already in the container and swaps in a fresh
 * fragment only if that one cannot take it. extractDeepLinkAction is the shared step that reads
 * the action from push, deeplink and navigation entry points.
 */
package ru.gardetra.sbis.employees_main_screen_addon

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsContentType
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.CachedFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationPermissionsUtil
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.person_card.EmployeesPermissionScope
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Аддон добавляюший пункт "Сотрудники" в "гамбургер" меню.
 */
@ExcludeFromCoverageGenerated
class EmployeesMainScreenAddon(
    private val navItem: NavigationItem,
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    private val employeesRegistryHostFragmentFactory: EmployeesAndContactsHostFragmentFactory
) :
    SimplifiedContentController(CachedFragmentInstallationStrategy()),
    MainScreenAddon,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver {

    /**
     * The content type is always EMPLOYEES, and with a null action the host fragment gets no
     * action to act on.
     */
    private fun createFragment(action: SerializableDeeplinkAction? = null): Fragment =
        employeesRegistryHostFragmentFactory.createEmployeesAndContactsHostFragment(
            contentType = EmployeesAndContactsContentType.EMPLOYEES,
            action = action
        )

    /**
     * The action type is inferred as SerializableDeeplinkAction here, so an action of any other
     * type comes back as null and the screen opens without it.
     */
    override fun createScreen(selectionInfo: SelectionInfo, mainScreen: MainScreen): ContentInfo =
        ContentInfo(
            createFragment(
                selectionInfo.entryPoint.extractDeepLinkAction()
            )
        )

    /**
     * Returns the constructor's navItem whatever type is passed in.
     */
    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
        navItem

    /**
     * EMPLOYEES is the only menu type this resolver claims.
     */
    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean =
        menuNavigationItemType == MenuNavigationItemType.EMPLOYEES

    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(navItem)
        // requireNotNull throws IllegalArgumentException when the main screen has no navigation
        // event handle extension.
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
    }

    /**
     * Returns true when the fragment in the container is a DeeplinkActionNode, which then takes
     * the action itself. Returns false otherwise, and an empty container also gives false because
     * findFragmentById returns null there. On false, update builds a new fragment.
     */
    private fun handleEntryPoint(
        deeplinkAction: DeeplinkAction,
        contentContainer: ContentContainer
    ): Boolean =
        contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)
            .let {
                if (it is DeeplinkActionNode) {
                    it.onNewDeeplinkAction(deeplinkAction)
                    return@let true
                }
                return@let false
            }

    /**
     * visibilitySourceProvider is called once per setup with this main screen, and this object is
     * passed as the item's content controller.
     */
    override fun setup(mainScreen: ConfigurableMainScreen) {
        mainScreen.addItem(
            navItem,
            ConfigurableMainScreen.MenuItemConfiguration(visibilitySource = visibilitySourceProvider(mainScreen)),
            this
        )
        // This throws in the same way as in reset when the extension is absent.
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // Entry points that carry no action leave the current content untouched.
        entryPoint
            .extractDeepLinkAction<DeeplinkAction>()
            ?.let { action ->
                if (!handleEntryPoint(action, contentContainer)) {
                    // If the action is not a SerializableDeeplinkAction, the cast gives null, so
                    // the new fragment is created without it.
                    val contentInfo = ContentInfo(
                        createFragment(action as? SerializableDeeplinkAction)
                    )
                    // The container's content is swapped under the tag from ContentInfo, and
                    // commit only schedules the transaction rather than running it at once.
                    contentContainer.fragmentManager.beginTransaction()
                        .replace(contentContainer.containerId, contentInfo.fragment, contentInfo.tag)
                        .commit()
                }
            }
    }

    companion object {

        const val EMPLOYEES_ITEM_IDENTIFIER = "EMPLOYEES"

        /**
         * Because ACTION is reified, each as? cast checks the real type, so a value of the wrong
         * type yields null instead of throwing. For push and navigation events the result is also
         * null when the intent has no extras or lacks the EXTRA_DEEPLINK_ACTION key, and other
         * entry point kinds always give null.
         */
        internal inline fun <reified ACTION : DeeplinkAction> ContentController.EntryPoint.extractDeepLinkAction(): ACTION? =
            when (this) {
                is PushHandleMainScreenExtension.PushNotification ->
                    // Действие ищется сначала как Serializable, затем как Parcelable
                    this.intent.extras
                        ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                        ?.let {
                            it.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                                ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
                        }
                is DeepLinkHandleMainScreenExtension.DeepLink ->
                    this.action as? ACTION
                is NavigationEventHandleMainScreenExtension.NavEvent ->
                    this.intent.extras
                        ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                        ?.let {
                            it.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                                ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
                        }
                else ->
                    null
            }

        /**
         * Builds a new item on each call, with full and reduced labels, an outline icon and a
         * filled icon for the selected state, and EMPLOYEES_ITEM_IDENTIFIER as its identifier.
         */
        @JvmStatic
        fun createDefaultEmployeesItem(): DefaultNavigationItem {
            return DefaultNavigationItem(
                label = NavigationItemLabel(
                    default = R.string.common_navigation_menu_item_employees,
                    reduced = R.string.common_navigation_menu_item_employees_reduced
                ),
                icon = NavigationItemIcon(
                    icon = SbisNavigationIcons.Icon.staff,
                    selected = SbisNavigationIcons.Icon.staffFill
                ),
                itemIdentifier = EMPLOYEES_ITEM_IDENTIFIER,
                navxId = NavxId.EMPLOYEES,
            )
        }

        /**
         * The menu item's visibility follows the permissions of EmployeesPermissionScope.
         */
        @JvmStatic
        fun defaultEmployeesVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> {
            return NavigationPermissionsUtil.createPermissionBasedVisibilitySourceProvider(
                scope = EmployeesPermissionScope
            )
        }
    }

    /**
     * The super qualifier names NavTypeIntentResolver as the supertype whose implementation is
     * used.
     */
    override fun getAssociatedItemIdForNav(type: MenuNavigationItemType): NavxIdDecl =
        super<NavigationEventHandleMainScreenExtension.NavTypeIntentResolver>.getAssociatedItemIdForNav(type)
}
