package ru.gardetra.sbis.main_screen_push_handle_extension

import ru.gardetra.sbis.main_screen_decl.MainScreen

/**
 * Расширение обработки push-уведомлений главного экрана, null - расширение не подключено.
 */
fun MainScreen.pushHandleExtension(): PushHandleMainScreenExtension? =
    getIntentHandleExtension(PushHandleMainScreenExtension.Key)
