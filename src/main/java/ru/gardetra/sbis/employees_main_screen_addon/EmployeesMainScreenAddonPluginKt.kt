@file:JvmName("EmployeesMainScreenAddonPluginKt")

package ru.gardetra.sbis.employees_main_screen_addon

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Создаёт экземпляр [MainScreenAddon], который работает в связке
 * с [EmployeesMainScreenAddonPlugin] и позволит перейти
 * в раздел сотрудников из Главного экрана приложения.
 *
 * @param navItem Конфигурационный объект нового навигационного элемента.
 * @param visibilitySourceProvider Функция для создания LiveData, которая будет содержать источник данных
 * для определения видимости иконки сотрудников на экране.
 */
@ExcludeFromCoverageGenerated
fun EmployeesMainScreenAddonPlugin.createAddon(
    navItem: NavigationItem = EmployeesMainScreenAddon.createDefaultEmployeesItem(),
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = EmployeesMainScreenAddon.defaultEmployeesVisibilitySourceProvider()
) : MainScreenAddon {
    // The factory is taken from the provider once, here, and kept by the addon. Calling
    // createAddon before the plugin's dependency is resolved fails on the uninitialized lateinit
    // provider.
    return EmployeesMainScreenAddon(navItem, visibilitySourceProvider, employeesRegistryFragmentFactoryProvider.get())
}
