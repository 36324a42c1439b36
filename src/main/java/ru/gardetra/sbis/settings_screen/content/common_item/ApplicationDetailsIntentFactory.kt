package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Фабрика для создания интента на открытие системных настроек для приложения
 *
 * @see Settings.ACTION_APPLICATION_DETAILS_SETTINGS
 */
internal object ApplicationDetailsIntentFactory : (Context) -> Intent {

    override fun invoke(context: Context): Intent {
        // The data URI names this app as package:<packageName>, e.g. package:com.example.app,
        // selecting its details page.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
    }
}
