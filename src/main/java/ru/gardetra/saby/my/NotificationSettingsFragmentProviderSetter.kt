/*
 * Saves the given notification settings fragment provider into AppPlugin when invoked as a
 * one-argument function.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Установка [NotificationSettingsFragmentProvider]. */
object NotificationSettingsFragmentProviderSetter : (FeatureProvider<NotificationSettingsFragmentProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<NotificationSettingsFragmentProvider>) {
        // Replaces any earlier provider, so AppPlugin holds the one from the latest call.
        AppPlugin.notificationSettingsFragmentProvider = provider
    }
}
