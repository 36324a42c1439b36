@file:JvmName("CalendarMainScreenAddonPluginKt")

package ru.gardetra.sbis.calendar_main_screen_addon

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Создать аддон календаря в главном окне приложения.
 *
 * @param calendarNavItem навигационный элемент главного окна, к которому привязывается настройка аддона календаря.
 * @param visibilitySourceProvider поставщик источника данных о видимости иконки календаря в нижнем меню.
 */
fun CalendarMainScreenAddonPlugin.createAddon(calendarNavItem: CalendarNavigationItem = CalendarNavigationItem(),
                                              visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = CalendarMainScreenAddon.defaultCalendarVisibilitySourceProvider()
): MainScreenAddon = CalendarMainScreenAddon(
        calendarNavItem,
        visibilitySourceProvider,
        customizationOptions.activityContentAvailable,
        { params -> calendarMainFragmentProvider.get().getCalendarMainFragment(params) }
)
