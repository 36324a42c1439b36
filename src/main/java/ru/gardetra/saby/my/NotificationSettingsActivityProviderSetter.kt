/*
 * Saves the given notification settings activity provider into AppPlugin through a plain function
 * call.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Установка [NotificationSettingsActivityProvider]. */
object NotificationSettingsActivityProviderSetter : (FeatureProvider<NotificationSettingsActivityProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<NotificationSettingsActivityProvider>) {
        // A later call overwrites the stored provider, so AppPlugin keeps only the most recent
        // one.
        AppPlugin.notificationSettingsActivityProvider = provider
    }
}
