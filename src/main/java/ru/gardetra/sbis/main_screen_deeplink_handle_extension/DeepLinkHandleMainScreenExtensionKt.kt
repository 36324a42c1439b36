package ru.gardetra.sbis.main_screen_deeplink_handle_extension

import ru.gardetra.sbis.main_screen_decl.MainScreen

/**
 * Расширение обработки диплинков главного экрана, null - расширение не подключено.
 */
fun MainScreen.deepLinkHandleExtension(): DeepLinkHandleMainScreenExtension? =
    getIntentHandleExtension(DeepLinkHandleMainScreenExtension.Key)
