package ru.gardetra.sbis.common.util

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType

/**
 * Оборачивает входящий интент таким образом, чтобы он вызвал MainActivity.
 * @param mainActivityProvider провайдер MainActivity, из которого берется интент MainActivity
 * @param pendingIntentExtra внешний интент
 * @param intentType тип пункта навигационного меню.
 * @param navigationMenuArgs аргументы для пункта навигационного меню
 * @return обернутый пришедший интент
 */
fun createMainActivityIntent(
        mainActivityProvider: MainActivityProvider,
        pendingIntentExtra: Intent,
        intentType: MenuNavigationItemType,
        navigationMenuArgs: Bundle? = null
): Intent {
    val callerApplicationMainActivityIntent = mainActivityProvider.mainActivityIntent
    val mainActivityIntent = Intent().apply {
        action = pendingIntentExtra.action
        data = pendingIntentExtra.data
        clipData = pendingIntentExtra.clipData
        flags = pendingIntentExtra.flags
        // Package and component come from the provider's intent, so the result always starts the
        // main activity, whatever the incoming intent targeted.
        `package` = callerApplicationMainActivityIntent.`package`
        component = callerApplicationMainActivityIntent.component

        // Incoming extras are copied before the navigation keys, so an incoming extra with the
        // same key is overwritten.
        pendingIntentExtra.extras?.let(::putExtras)
        putExtra("NAVIGATION_MENU_POSITION", intentType)
        navigationMenuArgs?.let { putExtra("navigation_menu_args", it) }
    }
    return mainActivityIntent
}
