@file:JvmName("SettingsMainScreenAddonPluginKt")

package ru.gardetra.sbis.settings_main_screen_addon

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy

/**
 * Создающая функция для [SettingsMainScreenAddon].
 *
 * @param settingsNavItem         пункт "Настройки" в меню.
 * @param fragmentInstallationStrategy стратегия переиспользования [Fragment] при переключении [ru.gardetra.sbis.main_screen_decl.MainScreenAddon].
 * @param selectionChangeListener слушатель событий изменения состояния выделения пункта меню.
 * @param visibilitySourceProvider источник, определяющий видимость пункта меню.
 * @param fragmentFactory фабрика по созданию фрагмента-ответчика пункта меню.
 */
fun SettingsMainScreenAddonPlugin.createAddon(
        settingsNavItem: NavigationItem = SettingsMainScreenAddon.createDefaultSettingsItem(
            signaturesTotalCounterProvider?.get()?.let {
                // This runs on each call that omits settingsNavItem, so the provider is read at
                // that moment. If the provider or its get() is null, the default item is created
                // with a null counter.
                SettingsNavigationCounter(it)
            }),
        fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
        selectionChangeListener: SelectionChangeListener? = null,
        visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = { MutableLiveData(true) },
        fragmentFactory: () -> Fragment
) = SettingsMainScreenAddon(
        settingsNavItem,
        fragmentInstallationStrategy,
        selectionChangeListener,
        visibilitySourceProvider,
        fragmentFactory
)
