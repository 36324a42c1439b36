package ru.gardetra.sbis.main_screen_navigation_event_handle_extension

import ru.gardetra.sbis.main_screen_decl.MainScreen

/**
 * Расширение обработки событий навигации главного экрана, null - расширение не подключено.
 */
fun MainScreen.navigationEventHandleExtension(): NavigationEventHandleMainScreenExtension? =
    getIntentHandleExtension(NavigationEventHandleMainScreenExtension.Key)
