/*
 * Builds the main page's top navigation from two sources: service items, which arrive over time,
 * and custom items from the optional delegate, which are added immediately. setupTopNavigation
 * starts collecting available items from the plugin's navigation service in the host owner's
 * lifecycleScope. It matches each available item to a header item by navx id and registers the
 * match through addEntryPoint. In the same call it adds the delegate's items and sets the logo.
 * Only the delegate is written to the parcel; the running collection job is not.
 */
package ru.gardetra.sbis.main_screen.main_page

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.main_screen.widget.MainScreenPlugin
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageTopNavigationConfig
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageTopNavigationConfigDelegate
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService

/**
 * Конфигурация топ-навигации главной страницы приложения: точки входа из сервиса навигации
 * и дополнительные элементы навигации от делегата.
 */
@Parcelize
internal class DefaultMainPageTopNavigationConfig(
    private val delegate: MainPageTopNavigationConfigDelegate? = null
) : MainPageTopNavigationConfig, Parcelable {

    /**
     * Not written to the parcel, so a restored instance starts with null and has no earlier
     * collection to cancel.
     */
    @IgnoredOnParcel
    private var serviceNavigationJob: Job? = null

    /**
     * Passes a null controller factory when the item has no contentFactory. Otherwise it passes a
     * lambda that ignores its Context and view API arguments. That lambda returns a controller
     * whose createScreen ignores the entry point and builds the fragment from the content host and
     * main screen it receives. The placement is passed through unchanged.
     */
    private fun TopNavigationConfigurator.addEntryPoint(
        topNavMenuItem: TopNavigationMenuItem,
    ) {
        addScreenEntryPoint(
            topNavMenuItem.screenEntryPoint,
            topNavMenuItem.contentFactory?.let { contentFactory ->
                { _: Context, _: BasicMainScreenViewApi ->
                    object : BasicContentController {
                        override fun createScreen(
                            entryPoint: ContentController.EntryPoint,
                            mainScreen: BasicMainScreenViewApi,
                            contentHost: ContentHost
                        ): Fragment {
                            return contentFactory.createContentFragment(contentHost, mainScreen)
                        }
                    }
                }
            },
            topNavMenuItem.contentPlacement
        )
    }

    private fun setupNavigationFromService(
        scope: CoroutineScope,
        configurator: TopNavigationConfigurator,
    ) {
        val navigationService = MainScreenPlugin.component.navigationService
        // Collects until the given scope ends or the next setup replaces it. Every emission adds
        // entry points again for all matching items, including ones added by earlier emissions.
        serviceNavigationJob?.cancel()
        serviceNavigationJob = scope.launch {
            // Header items are read again on every emission. For each available item, the first
            // header item with an equal navxIdDecl is used, and items without a match are skipped.
            // For example, an emission of ids A and B where only A has a header item adds one
            // entry point.
            navigationService.getAvailableItemsFlow().collect { mainPageItems ->
                val allAppCards = MainScreenPlugin.component.mainPageHeaderItems
                mainPageItems.forEach { navManagerMainItem ->
                    allAppCards.find { it.navxIdDecl == navManagerMainItem.navxId }?.let { it ->
                        configurator.addEntryPoint(it)
                    }
                }
            }
        }
    }

    override fun setupTopNavigation(
        configurator: TopNavigationConfigurator,
        host: DashboardHost,
        service: DashboardService
    ) {
        // Service entry points are added asynchronously and stop arriving when the owner's
        // lifecycle is destroyed. The delegate items below are added synchronously within this
        // call.
        setupNavigationFromService(host.owner.lifecycleScope, configurator)
        val menuItems = delegate?.getCustomTopNavigationMenuItems(host, service)
        menuItems?.forEach { configurator.addEntryPoint(it) }
        // Called even without a delegate, in which case both the icon and the title are null.
        configurator.setLogo(
            delegate?.getLogoIcon(host),
            delegate?.getLogoTitle(host)
        )
    }
}
