package ru.gardetra.sbis.main_screen_generic_intent_handle_extension

import ru.gardetra.sbis.main_screen_decl.MainScreen

/**
 * Расширение обработки произвольных интентов главного экрана, null - расширение не подключено.
 */
fun MainScreen.genericIntentHandleExtension(): GenericIntentHandleMainScreenExtension? =
    getIntentHandleExtension(GenericIntentHandleMainScreenExtension.Key)
