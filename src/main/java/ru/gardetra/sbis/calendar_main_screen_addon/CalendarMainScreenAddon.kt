/*
 * Plugs a calendar tab into a configurable main screen and builds the calendar fragment shown
 * under it. setup registers the addon as resolver for pushes, navigation events and deep links,
 * adds the navigation item with optional icon content, starts a date-change icon watcher and
 * registers a page-URL resolver for "month" and "year". reset unregisters the three resolvers,
 * removes the item and stops the watcher; the two nullable fields carry state from setup to reset.
 * When the tab is opened, createScreen or update turns the entry point into a DeeplinkAction, then
 * into CalendarOpeningParams, which the injected fragmentFactory turns into the content fragment.
 */
package ru.gardetra.sbis.calendar_main_screen_addon

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.CalendarMenuItemProviderImpl
import ru.gardetra.sbis.calendar.events.vacation.helper.TransferOpeningParams
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.notification.CalendarContentCategory
import ru.gardetra.sbis.calendar_decl.calendar.CalendarNavItemContent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.controller.synchronization.ControllerCancellable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.OpenCalendarScreenDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenEventDocScreenDeeplinkAction
import ru.gardetra.sbis.deeplink.TransferVacationDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.navigation.PageUrlDeeplinkResolver
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * The calendar item's visibility comes from visibilitySourceProvider, activityContentAvailable
 * decides whether custom item content is built in setup, and fragmentFactory builds every content
 * fragment from the opening params.
 */
class CalendarMainScreenAddon constructor(
    private val calendarNavItem: CalendarNavigationItem,
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    private val activityContentAvailable: Boolean,
    private val fragmentFactory: (params: CalendarOpeningParams) -> Fragment,
) : SimplifiedContentController(), MainScreenAddon, PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver,
    ControllerCancellable {

    /**
     * Non-null from setup until reset, which stops the watcher before dropping it.
     */
    private var calendarNavIconWatcher: CalendarNavIconWatcher? = null

    /**
     * Only set when activityContentAvailable is true; reset clears it.
     */
    private var calendarNavItemContent: CalendarNavItemContent<NavigationItemContent>? = null


    /**
     * Only these three action types are claimed; any other deep link is left to other resolvers.
     */
    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean =
        deeplinkAction is OpenCalendarScreenDeeplinkAction || deeplinkAction is OpenEventDocScreenDeeplinkAction
                || deeplinkAction is TransferVacationDeeplinkAction

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean =
        menuNavigationItemType == MenuNavigationItemType.CALENDAR

    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean =
        pushContentCategory is CalendarContentCategory

    /**
     * This and the two methods below return the same calendarNavItem whatever the input, so every
     * recognized push, nav type or deep link selects the one calendar tab.
     */
    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
        calendarNavItem

    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem =
        calendarNavItem

    override fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem =
        calendarNavItem

    /**
     * Undoes setup. requireNotNull throws if the push, navigation or deep-link extension is not
     * installed on this screen.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        with(mainScreen) {
            requireNotNull(pushHandleExtension()).unregisterPushResolver(this@CalendarMainScreenAddon)
            requireNotNull(navigationEventHandleExtension()).unregisterNavResolver(this@CalendarMainScreenAddon)
            requireNotNull(deepLinkHandleExtension()).unregisterDeepLinkResolver(this@CalendarMainScreenAddon)
            removeItem(calendarNavItem)
            calendarNavItemContent = null
            // Uses a safe call because calendarNavIconWatcher is null if setup never stored one.
            calendarNavIconWatcher?.stopUpdatingCalendarIconOnCurrentDateChanges()
            calendarNavIconWatcher = null
        }
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        with(mainScreen) {
            requireNotNull(pushHandleExtension()).registerPushResolver(this@CalendarMainScreenAddon)
            requireNotNull(navigationEventHandleExtension()).registerNavResolver(this@CalendarMainScreenAddon)

            val menuItemProvider = CalendarMenuItemProviderImpl()
            // When activityContentAvailable is false the item gets null content and
            // calendarNavItemContent is left unchanged.
            val navItemContent: NavigationItemContent? = if (activityContentAvailable) {
                val calendarNavItemContent =
                    menuItemProvider.getCalendarItemContent({ mainScreen.host.fragmentActivity }, true)
                val navItemContent = calendarNavItemContent.itemContentAsNavItem
                this@CalendarMainScreenAddon.calendarNavItemContent = calendarNavItemContent
                navItemContent
            } else {
                null
            }

            // visibilitySourceProvider is called once per setup, giving the LiveData that drives
            // this item's visibility on this screen.
            val menuItemConfiguration = ConfigurableMainScreen.MenuItemConfiguration(
                content = navItemContent,
                visibilitySource = visibilitySourceProvider(mainScreen)
            )

            addItem(calendarNavItem, menuItemConfiguration, this@CalendarMainScreenAddon)

            // The watcher is started first and then stored, so reset can stop the same instance
            // later.
            with(CalendarNavIconWatcher(calendarNavItem, DateChangeObserver(host.context))) {
                startUpdatingCalendarIconOnCurrentDateChanges()
                calendarNavIconWatcher = this
            }

            requireNotNull(deepLinkHandleExtension()).registerDeepLinkResolver(this@CalendarMainScreenAddon)

            // Both page ids resolve to CALENDAR_MAIN; the NavxOpen branches below then map a page
            // id of "year" or "month" to the year or month mode.
            registerPageUrlDeeplinkResolver(object : PageUrlDeeplinkResolver {
                override fun recognizePageDeepLink(pageId: String): Boolean = pageId in listOf("month", "year")
                override fun getAssociatedItemIdForPageDeepLink(pageId: String): NavxIdDecl = NavxId.CALENDAR_MAIN
            })
        }
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
    ) {
        // Converts each kind of entry point into a DeeplinkAction; push and nav events read it
        // from their intent extras, and unknown entry points give null.
        val action = when (entryPoint) {
            is PushHandleMainScreenExtension.PushNotification -> getDeeplinkAction(entryPoint.intent)
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action
            is NavigationEventHandleMainScreenExtension.NavEvent -> getDeeplinkAction(entryPoint.intent)
            is ContentController.NavxOpen -> {
                // For example, CALENDAR_MAIN with page id "year" gives CALENDAR_YEAR, any other
                // page id gives CALENDAR_DAY, and a navx id not listed gives null.
                val calendarMode = when (entryPoint.navxId) {
                    NavxId.CALENDAR -> CalendarMode.CALENDAR_DAY
                    NavxId.CALENDAR_MAIN ->
                        when (entryPoint.deepLinkPageId) {
                            "year" -> CalendarMode.CALENDAR_YEAR
                            "month" -> CalendarMode.CALENDAR_MONTH
                            else -> CalendarMode.CALENDAR_DAY
                        }
                    NavxId.CALENDAR_SCHEDULE -> CalendarMode.SCHEDULE_DAY
                    NavxId.CALENDAR_ACTIVITY -> CalendarMode.ACTIVITY_DAY
                    NavxId.CALENDAR_MY_DOCS -> CalendarMode.EVENT_DOCS
                    else -> null
                }
                if (calendarMode != null) {
                    // The mode travels as its ordinal; createParams turns it back with
                    // CalendarMode.entries[ordinal], so CALENDAR_MONTH goes out and comes back as
                    // CALENDAR_MONTH.
                    OpenCalendarScreenDeeplinkAction(calendarMode.ordinal)
                } else {
                    null
                }
            }
            else -> null
        }

        // A null action leaves the shown content untouched.
        if (action != null) {
            // Only when handleEntryPoint returns false is the container's fragment replaced with a
            // new one built from the action.
            if (!handleEntryPoint(action, contentContainer)) {
                // The ContentInfo tag becomes the fragment's tag in the replace call.
                val content = ContentInfo(fragmentFactory(createParams(action)))
                contentContainer.fragmentManager.beginTransaction()
                    .replace(contentContainer.containerId, content.fragment, content.tag)
                    .commit()
            }
        }
    }

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
    ): ContentInfo {
        // Same mapping as in update, but a null action still yields a screen, because
        // createParams(null) gives default CalendarOpeningParams.
        return when (val entryPoint = selectionInfo.entryPoint) {
            is PushHandleMainScreenExtension.PushNotification -> getDeeplinkAction(entryPoint.intent)
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action
            is NavigationEventHandleMainScreenExtension.NavEvent -> getDeeplinkAction(entryPoint.intent)
            is ContentController.NavxOpen -> {
                val calendarMode = when (entryPoint.navxId) {
                    NavxId.CALENDAR -> CalendarMode.CALENDAR_DAY
                    NavxId.CALENDAR_MAIN ->
                        when (entryPoint.deepLinkPageId) {
                            "year" -> CalendarMode.CALENDAR_YEAR
                            "month" -> CalendarMode.CALENDAR_MONTH
                            else -> CalendarMode.CALENDAR_DAY
                        }
                    NavxId.CALENDAR_SCHEDULE -> CalendarMode.SCHEDULE_DAY
                    NavxId.CALENDAR_ACTIVITY -> CalendarMode.ACTIVITY_DAY
                    NavxId.CALENDAR_MY_DOCS -> CalendarMode.EVENT_DOCS
                    else -> null
                }
                if (calendarMode != null) {
                    OpenCalendarScreenDeeplinkAction(calendarMode.ordinal)
                } else {
                    null
                }
            }
            else -> null
        }
            .let(::createParams)
            .run(fragmentFactory)
            .run(::ContentInfo)
    }

    /**
     * Always passes isSelected = false, whatever mainScreen holds.
     */
    override fun BottomBarProviderExt.configureActionButtons(
        mainScreen: MainScreen,
    ) {
        resetActionButtonsVisibility(isSelected = false)
    }

    /**
     * Cancels every pending operation of the CalendarController singleton instance.
     */
    override fun cancelControllerSynchronizations() {
        CalendarController.instance().cancelAll()
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
    ) {
        // Synchronizations are cancelled only with a NonCacheFragmentInstallationStrategy; with
        // any other strategy they keep running, and the base deselect runs in both cases.
        val fis = fragmentInstallationStrategy
        if (fis is NonCacheFragmentInstallationStrategy) {
            cancelControllerSynchronizations()
        }
        super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
    }

    /** Reads the deeplink action stored in the intent extras either as a Serializable or as a Parcelable. */
    private fun getDeeplinkAction(intent: Intent): DeeplinkAction? {
        // Returns null when the intent has no extras or no EXTRA_DEEPLINK_ACTION key.
        val extras = intent.extras?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") } ?: return null
        // The Serializable read is tried first; if it is absent or not a DeeplinkAction, the
        // Parcelable read is tried, and null results if neither fits.
        return extras.getSerializable("EXTRA_DEEPLINK_ACTION") as? DeeplinkAction
            ?: extras.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? DeeplinkAction
    }

    /**
     * OpenCalendarScreen actions give params with the decoded mode, transfer-vacation actions are
     * wrapped in TransferOpeningParams, and any other action, including null, gives default
     * params.
     */
    private fun createParams(deeplinkAction: DeeplinkAction?): CalendarOpeningParams {
        return when (deeplinkAction) {
            is OpenCalendarScreenDeeplinkAction -> {
                // A missing calendarMode leaves it null, and an index outside
                // CalendarMode.entries throws.
                CalendarOpeningParams(
                    calendarMode = deeplinkAction.calendarMode
                        ?.run(Number::toInt)
                        ?.let { CalendarMode.entries[it] }
                )
            }
            is TransferVacationDeeplinkAction -> TransferOpeningParams(deeplinkAction)
            else -> CalendarOpeningParams()
        }
    }

    companion object {
        /**
         * The returned lambda ignores its screen and makes a new MutableLiveData(true) on each
         * call, so the item is always shown.
         */
        @JvmStatic
        fun defaultCalendarVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> =
            { MutableLiveData(true) }
    }
}
