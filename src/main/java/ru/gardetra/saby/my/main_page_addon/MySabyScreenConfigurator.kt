/*
 * Assembles the configuration of the Мой Saby main screen. It supplies the addon list, the
 * intent-handling extensions, the main page behavior and fixed menu settings, all built from
 * services on the Dependency object given at construction. One physic-account LiveData provider,
 * created from the login interface, is shared by several addons. Its negation, made by mapping
 * each emitted value, goes to other addons and to the main page behavior. The host calls the
 * create methods and reads the lazily initialised properties, and several overrides simply return
 * the interface defaults.
 */
package ru.gardetra.saby.my.main_page_addon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.gardetra.saby.my.settings.SettingsHostFragment
import ru.gardetra.saby.my.settings.createVisibilityProviderForSettingsItem
import ru.gardetra.saby.my.utils.createIsPhysicVisibilityProvider
import ru.gardetra.saby.my.utils.createVisibilityProviderAlwaysVisibleForPhysicOrDefault
import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator
import ru.gardetra.sbis.calendar_main_screen_addon.CalendarMainScreenAddon
import ru.gardetra.sbis.calendar_main_screen_addon.CalendarMainScreenAddonPlugin
import ru.gardetra.sbis.calendar_main_screen_addon.createAddon
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.MenuButtonVisibility
import ru.gardetra.sbis.employees_main_screen_addon.EmployeesMainScreenAddonPlugin
import ru.gardetra.sbis.employees_main_screen_addon.createAddon as createEmployeesAddon
import ru.gardetra.sbis.instruction_main_screen_addon.InstructionMainScreenAddonPlugin
import ru.gardetra.sbis.instruction_main_screen_addon.createAddon as createInstructionAddon
import ru.gardetra.sbis.knowledge_main_screen_addon.KnowledgeMainScreenAddon
import ru.gardetra.sbis.knowledge_main_screen_addon.KnowledgeMainScreenAddonPlugin
import ru.gardetra.sbis.knowledge_main_screen_addon.createBaseListAddon
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.GenericIntentHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_linkopen_handle_extension.LinkOpenMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.manage_features_test_main_screen_addon.FeaturesTestMainScreenAddonPlugin
import ru.gardetra.sbis.manage_features_test_main_screen_addon.createAddon as createFeaturesTestAddon
import ru.gardetra.sbis.messages_main_screen_addon.MessagesMainScreenAddonPlugin
import ru.gardetra.sbis.messages_main_screen_addon.createAddon as createMessagesAddon
import ru.gardetra.sbis.motivation_impl_main_screen_addon.MotivationMainScreenAddonPlugin
import ru.gardetra.sbis.motivation_impl_main_screen_addon.createAddon as createMotivationAddon
import ru.gardetra.sbis.my_documents_main_screen_addon.MyDocumentsMainScreenAddonPlugin
import ru.gardetra.sbis.my_vacations.MyVacationsMainScreenAddonPlugin
import ru.gardetra.sbis.my_vacations.MyVacationsScreenAddon
import ru.gardetra.sbis.my_vacations.createAddon as createMyVacationsAddon
import ru.gardetra.sbis.news_main_screen_addon.NewsMainScreenAddonPlugin
import ru.gardetra.sbis.news_main_screen_addon.createAddon as createNewsAddon
import ru.gardetra.sbis.salary_main_screen_addon.SalaryMainScreenAddonPlugin
import ru.gardetra.sbis.salary_main_screen_addon.createAddon as createSalaryAddon
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddonPlugin
import ru.gardetra.sbis.settings_main_screen_addon.createAddon as createSettingsAddon
import ru.gardetra.sbis.tasks.registry.section.combined.TasksRegistrySectionCombinedMainScreenAddon
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Конфигуратор главного экрана Мой Saby.
 */
class MySabyScreenConfigurator(
    private val dependency: Dependency
) : MainScreenConfigurator {

    /** Источник данных по проверке физического/нефизического лица. */
    private val isPhysicVisibilityProvider = createIsPhysicVisibilityProvider(dependency.loginInterface)
    /** Источник данных по проверке физического/нефизического лица (противоположный по правдивости). */
    private val isNotPhysicVisibilityProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        { isPhysicVisibilityProvider(it).map { physic -> !physic } }

    /**
     * Delegates to the interface default, so the menu counter stream is whatever
     * MainScreenConfigurator provides. The annotation silences deprecation warnings inside this
     * override.
     */
    @Suppress("DEPRECATION")
    override fun createMenuCountersStream(): Flow<Map<String, MenuCounters>>? {
        return super.createMenuCountersStream()
    }

    /**
     * Supplies no logo data for the navigation header, and screenContext is not read.
     */
    override fun createLogo(screenContext: Context): NavigationHeaderData.LogoData? {
        return null
    }

    /**
     * Keeps the interface default controller for dashboard content.
     */
    override fun createDashboardContentController(): DashboardContentController? {
        return super.createDashboardContentController()
    }

    /**
     * Builds a fresh list of five extensions on every call. Only the navigation-event extension
     * receives backgroundScope, and screenContext is not read.
     */
    override fun createIntentHandleExtensions(
        screenContext: Context,
        backgroundScope: CoroutineScope
    ): List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>> {
        // The link-open extension is the only one that takes a dependency service
        // (openLinkController); the push, deep-link and generic extensions are built with no
        // arguments.
        return listOf(
            LinkOpenMainScreenExtension(dependency.openLinkController),
            PushHandleMainScreenExtension(),
            DeepLinkHandleMainScreenExtension(),
            NavigationEventHandleMainScreenExtension(
                backgroundScope = backgroundScope
            ),
            GenericIntentHandleMainScreenExtension()
        )
    }

    /**
     * Creates new addon instances on each call and returns them in a fixed order of fifteen
     * entries. MyVacations and Instruction get the negated physic provider; calendar and settings
     * get the non-negated one, combined with their own defaults.
     */
    override fun createAddons(screenContext: Context): List<MainScreenAddon> {
        // Combines the calendar addon's own default visibility source with the physic provider
        // through a shared helper, and the result is passed as the calendar's
        // visibilitySourceProvider.
        val calendarSupplier = createVisibilityProviderAlwaysVisibleForPhysicOrDefault(
            CalendarMainScreenAddon.defaultCalendarVisibilitySourceProvider(),
            isPhysicVisibilityProvider
        )
        // Only the base list knowledge addon receives this default source; createBaseListNewAddon
        // below is built without a visibility source.
        val knowledgeSupplier = KnowledgeMainScreenAddon.defaultKnowledgeVisibilitySourceProvider()
        // Defers building the settings visibility provider until the settings addon supplies its
        // ConfigurableMainScreen. It then combines that screen with the physic provider and the
        // navigation service.
        val settingsSupplier = { settingsScreen: ConfigurableMainScreen ->
            createVisibilityProviderForSettingsItem(
                settingsScreen,
                isPhysicVisibilityProvider,
                dependency.navigationService
            )
        }
        // Reads the account type once, when the lambda is invoked while building the list, rather
        // than observing it like the LiveData providers. A null currentAccount or a null isPhysic
        // makes the comparison null == true, which gives false, so the tasks addon is built as
        // non-physic.
        val tasksMainScreenSupplier = {
            TasksRegistrySectionCombinedMainScreenAddon(
                isPhysic = dependency.loginInterface.currentAccount?.isPhysic == true
            )
        }
        // The settings addon's fragmentFactory creates a new SettingsHostFragment with its back
        // button hidden each time it is invoked. FeaturesTest is appended last, after settings.
        return listOf(
            MyDocumentsMainScreenAddonPlugin.createAddon(),
            MyVacationsMainScreenAddonPlugin.createMyVacationsAddon(
                MyVacationsScreenAddon.createPhysicCheckVisibilitySourceProvider(isNotPhysicVisibilityProvider)
            ),
            tasksMainScreenSupplier(),
            InstructionMainScreenAddonPlugin.createInstructionAddon(isNotPhysicVisibilityProvider),
            KnowledgeMainScreenAddonPlugin.createBaseListAddon(knowledgeSupplier),
            KnowledgeMainScreenAddonPlugin.createBaseListNewAddon(),
            MotivationMainScreenAddonPlugin.createMotivationAddon(),
            SalaryMainScreenAddonPlugin.createSalaryAddon(),
            EmployeesMainScreenAddonPlugin.createEmployeesAddon(),
            MessagesMainScreenAddonPlugin.createMessagesAddon(),
            CalendarMainScreenAddonPlugin.createAddon(
                visibilitySourceProvider = calendarSupplier
            ),
            NewsMainScreenAddonPlugin.createNewsAddon(),
            SupportChannelListPlugin.createAddon(),
            SettingsMainScreenAddonPlugin.createSettingsAddon(
                visibilitySourceProvider = settingsSupplier,
                fragmentFactory = {
                    SettingsHostFragment.newInstance(
                        showBackButton = false
                    )
                }
            ),
            FeaturesTestMainScreenAddonPlugin.createFeaturesTestAddon()
        )
    }

    /**
     * Always HIDDEN; lazy only defers creating this constant value.
     */
    override val menuButtonVisibility: MenuButtonVisibility by lazy {
        MenuButtonVisibility.HIDDEN
    }

    /**
     * Returns a new behavior on every call, wired to the negated physic provider. The arguments
     * are positional, so their order must match the MainPageBehaviorImpl constructor.
     */
    override fun createMainPageBehavior(): MainPageBehavior {
        return MainPageBehaviorImpl(
            isNotPhysicVisibilityProvider,
            dependency.navigationService,
            dependency.defaultMainPageConfigProvider,
            dependency.notificationListFragmentFactory
        )
    }

    /**
     * Main screen widget state is kept with the StoreUntilAppRestart strategy.
     */
    override val persistentStrategy: MainScreenWidget.PersistentStrategy by lazy {
        MainScreenWidget.PersistentStrategy.StoreUntilAppRestart
    }

    /**
     * Created once on first read, so every later read returns the same NavigationItem instance.
     */
    override val settingNavItem: NavigationItem by lazy {
        SettingsMainScreenAddon.createDefaultSettingsItem()
    }

    /**
     * The main page tab is the item selected when the screen first opens.
     */
    override val initialSelectedItemId: NavxIdDecl by lazy {
        NavxId.MAIN_PAGE
    }

    /**
     * Only calls the default setup and adds no buttons of its own.
     */
    override fun setupSideMenuButtons(buttons: SideMenuButtons) {
        super.setupSideMenuButtons(buttons)
    }

    /**
     * Интерфейс, закрывающий зависимости для конфигуратора.
     */
    interface Dependency {
        val countersRepository: CountersRepository

        /**
         * Feeds both the LiveData physic provider and the one-time currentAccount check used for
         * the tasks addon.
         */
        val loginInterface: LoginInterface

        /**
         * Used only by the link-open intent extension.
         */
        val openLinkController: OpenLinkController

        /**
         * Shared by the settings visibility provider and the main page behavior.
         */
        val navigationService: NavigationService

        /**
         * Passed only to MainPageBehaviorImpl.
         */
        val defaultMainPageConfigProvider: DefaultMainPageConfigurationProvider

        /**
         * Passed only to MainPageBehaviorImpl, for the notification list it shows.
         */
        val notificationListFragmentFactory: NotificationListFragmentFactory
    }
}
