/*
 * Keeps main-screen addons set up only while they are needed. setup() sets up every injected addon
 * and resets all set-up ones when the environment lifecycle is destroyed. updateActiveAddons()
 * works out which addons the visible items, the main page and the dashboards need, resets the ones
 * no longer needed and sets up the new ones.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class AddonsRuntimeImpl(
    private val addons: List<MainScreenAddon>,
    private val environment: MainScreenEnvironment,
    private val mainScreen: dagger.Lazy<ConfigurableMainScreen>,
    private val mainPageAddon: MainScreenAddon,
    private val mainPageBehavior: MainPageBehavior,
    private val dashboardControllers: List<DashboardContentController>,
) : AddonsRuntime {

    /**
     * Addons whose setup() has run and whose reset() has not run yet.
     */
    private val setupAddons = mutableSetOf<MainScreenAddon>()

    override fun setup() {
        addons.forEach {
            it.setup(mainScreen.get())
            setupAddons += it
        }
        environment.associatedLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                reset()
            }
        })
    }

    private fun reset() {
        setupAddons.forEach {
            it.reset(mainScreen.get())
        }
        setupAddons.clear()
    }

    override fun updateActiveAddons(
        items: Collection<MenuItemRecord>,
        itemsVisibility: Map<NavxIdDecl, Boolean>,
    ) {
        val mainScreen = mainScreen.get()
        val activeAddons = mutableSetOf<MainScreenAddon>()

        items.forEach {
            // An item missing from the visibility map counts as visible. The main page and
            // dashboards below count only with an explicit true.
            if (itemsVisibility[it.navxIdentifier] ?: true) {
                it.addon?.let(activeAddons::add)
            }
        }
        if (itemsVisibility[mainPageBehavior.mainPageId] == true) {
            activeAddons += mainPageAddon
        }
        dashboardControllers.forEach {
            if (itemsVisibility[it.navxId] == true) {
                activeAddons += it
            }
        }

        // filterNot builds a new list, so removing from setupAddons inside forEach does not change
        // the set being iterated. For example, if {A, B} are set up and {B, C} are active, A is
        // reset, C is set up and B is left alone.
        setupAddons
            .filterNot(activeAddons::contains)
            .forEach {
                it.reset(mainScreen)
                setupAddons.remove(it)
            }

        // add() returns true only for an addon not already in the set, so each addon is set up
        // once until it is reset.
        activeAddons.forEach {
            if (setupAddons.add(it)) {
                it.setup(mainScreen)
            }
        }
    }
}
