/*
 * Factory returning a fresh default AppVersioningSettings on every invocation.
 */
package ru.gardetra.saby.my

import ru.gardetra.saby.my.utils.AppVersioningSettings

internal object AppPluginVersioningSettingsProviderFactory : () -> AppVersioningSettings {
    override fun invoke(): AppVersioningSettings = AppVersioningSettings()
}
