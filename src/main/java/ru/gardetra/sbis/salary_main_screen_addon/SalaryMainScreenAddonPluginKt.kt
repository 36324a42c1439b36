/*
 * Builds the salary main-screen addon from the plugin. Callers can override the navigation item
 * and the visibility source. The salary feature and current account are taken from the plugin's
 * providers each time this is called.
 */
@file:JvmName("SalaryMainScreenAddonPluginKt")

package ru.gardetra.sbis.salary_main_screen_addon

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Фабричный метод, создающий [MainScreenAddon] для зарплаты, для применения в MainScreen.
 */
fun SalaryMainScreenAddonPlugin.createAddon(
    navItem: NavigationItem = SalaryScreenAddon.createDefaultSalaryNavigationItem(),
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = SalaryVisibilityProvider().visibilitySourceProvider
): MainScreenAddon {
    // This fails on the lateinit providers if it is called before the plugin's dependencies have
    // been resolved.
    return SalaryScreenAddon(
        navItem = navItem,
        visibilitySourceProvider = visibilitySourceProvider,
        salaryFeature = salaryFeatureProvider.get(),
        currentAccount = currentAccountProvider.get(),
    )
}
