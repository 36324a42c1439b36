/*
 * Builds the main screen widget from injected views, the configurator and the navigation mode.
 * createMainScreenWidget first applies the menu button visibility to the tab navigation view. It
 * then calls createMenu to choose between a full menu (side drawer plus bottom bar) and a
 * bottom-only menu. Next it assembles a content container over the fragment's child fragment
 * manager, a configuration and an environment, and passes them to MainScreenWidget.create together
 * with the configurator's addons, intent extensions and page behavior. After creation it registers
 * an optional dashboard controller and hands any side menu buttons back to the configurator.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.util

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationConfigurableMode
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.navigation.view.view.util.MenuItemNavigationFooterBindingDelegate
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.env.BottomMenu
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.main_screen_decl.env.SideMenu

/**
 * Фабрика для построения [MainScreenWidget] в зависимости от режима навигации и используемых вью.
 *
 * @param views               набор используемых вью для виджета
 * @param bottomBarProvider   провайдер нижней панели приложения
 * @param backgroundScope     скоуп для выполнения фоновых задач
 * @param fragment            фрагмент главного экрана
 * @param configurator        конфигуратор главного экрана
 * @param navigationConfigurableMode
 *                            настраиваемый режим навигации главного экрана
 * @param permissionLauncher  адаптер для запроса системных разрешений приложения
 * @param scrollHelper        хелпер для работы с отступами скрола
 */
internal class MainScreenWidgetFactory @AssistedInject constructor(
        @Assisted private val views: CombinedMainViews,
        @Assisted private val bottomBarProvider: BottomBarProviderExt,
        @Assisted private val fragment: Fragment,
        @Assisted private val backgroundScope: CoroutineScope,
        @Assisted private val configurator: MainScreenConfigurator,
        @Assisted private val navigationConfigurableMode: NavigationConfigurableMode,
        @Assisted private val permissionLauncher: SerialStartupPermissionLauncher,
        private val scrollHelper: ScrollHelper
) {

    /**
     * In Full mode both navView and drawerLayout must be present, or requireNotNull throws
     * IllegalArgumentException. A header is built only when the mode carries a header
     * configuration, and it is created against navView. Full mode also receives the configurator's
     * menu counters stream, while Bottom mode wraps only tabNavView and gets no counters.
     */
    private fun createMenu(screenContext: Context): NavigationMenu<*> =
        when (navigationConfigurableMode) {
            is NavigationConfigurableMode.Full -> NavigationMenu.fullMenu(
                SideMenu(
                    navView = requireNotNull(views.navView),
                    drawerLayout = requireNotNull(views.drawerLayout),
                    header = navigationConfigurableMode.headerConfiguration?.let { configuration ->
                        configuration.createHeader(screenContext, views.navView)
                            .apply {
                                // Inside apply, this is the header just created, so the configured
                                // header is the same object placed into SideMenu. Configuring it
                                // with the fragment's viewLifecycleOwner requires the fragment
                                // view to exist at this point.
                                configuration.configureHeader(
                                    screenContext,
                                    this,
                                    fragment.viewLifecycleOwner
                                )
                            }
                    }
                ),
                bottomMenu = BottomMenu(views.tabNavView),
                counters = configurator.createMenuCountersStream()
            )
            is NavigationConfigurableMode.Bottom -> NavigationMenu.bottomMenu(
                BottomMenu(views.tabNavView)
            )
        }


    /**
     *  Метод для создания [MainScreenWidget]
     */
    fun createMainScreenWidget(screenContext: Context): MainScreenWidget {
        // Each mode applies its own menuBtnVisibility in the same way, and this happens before
        // createMenu wraps tabNavView in a BottomMenu.
        when(navigationConfigurableMode){
            is NavigationConfigurableMode.Full -> {
                views.tabNavView.setMenuVisibility(navigationConfigurableMode.menuBtnVisibility)
            }
            is NavigationConfigurableMode.Bottom -> {
                views.tabNavView.setMenuVisibility(navigationConfigurableMode.menuBtnVisibility)
            }
        }
        val menu = createMenu(screenContext)

        // requireActivity throws IllegalStateException if the fragment is detached, and the cast
        // throws ClassCastException if the host is not an AppCompatActivity. The activity is used
        // only as the possible overlay holder below.
        val activity = fragment.requireActivity() as AppCompatActivity
        // Content fragments are placed into base_app_ui_main_container through the fragment's
        // child fragment manager, so they belong to the main screen fragment rather than to the
        // activity.
        val container = ContentContainer(
            containerId = R.id.base_app_ui_main_container,
            fragmentManager = fragment.childFragmentManager,
            scrollHelper = scrollHelper,
            bottomBarProvider = bottomBarProvider
        )

        // Skipped when there is no side navigation view. The footer binding follows the fragment's
        // view lifecycle.
        views.navView?.configureFooter(
            MenuItemNavigationFooterBindingDelegate(configurator.settingNavItem),
            fragment.viewLifecycleOwner
        )

        // Applies top status bar insets to the toolbar placeholder only when that view exists.
        views.toolbarPlaceholder?.setViewInsetsDelegate(TopStatusBarInsetsDelegate())

        val configuration = MainScreenConfiguration(
            persistentStrategy = configurator.persistentStrategy.toNewPersistentStrategy(),
            defaultSelectedItemId = configurator.initialSelectedItemId,
            defaultNewAccountSelectedItemId = configurator.initialNewAccountSelectedItemId
        )

        // overlayFragmentHolder becomes null when the activity does not implement
        // OverlayFragmentHolder, because the cast is a safe cast.
        val environment = MainScreenEnvironment(
            host = MainScreenHost(
                hostFragment = fragment,
                overlayFragmentHolder = activity as? OverlayFragmentHolder
            ),
            menu = menu,
            contentContainer = container
        )

        val behavior = configurator.createMainPageBehavior()
        val widget = MainScreenWidget.create(
            configuration = configuration,
            environment = environment,
            legacyAddons = configurator.createAddons(screenContext),
            intentHandleExtensions = configurator.createIntentHandleExtensions(
                screenContext = screenContext,
                backgroundScope = backgroundScope
            ),
            mainPageBehavior = behavior,
            permissionLauncher = permissionLauncher
        )
        // These steps run on the finished widget. The dashboard controller is registered only if
        // the configurator supplies one, and side menu buttons are passed back only if the widget
        // exposes them.
        configurator.createDashboardContentController()?.let(widget::registerDashboardContentController)
        widget.sideMenuButtons?.let { configurator.setupSideMenuButtons(it) }
        return widget
    }


}
