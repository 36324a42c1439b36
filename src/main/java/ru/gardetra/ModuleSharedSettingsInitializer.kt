/*
 * Connects the generated ISharedSettings singleton to the app's own settings object through a
 * Java-static init.
 */
package ru.gardetra

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings
import ru.gardetra.sbis.shared_settings.AppSharedSettings

/**
 * Инициализатор для модуля shared_settings
 */
class ModuleSharedSettingsInitializer {
    companion object {

        @JvmStatic
        fun init(context: Context) {
            // The object from AppSharedSettings.getSharedSettings() is passed into the init of the
            // instance returned by ISharedSettings.instance().
            ISharedSettings.instance().init(AppSharedSettings.getSharedSettings())
        }
    }
}
