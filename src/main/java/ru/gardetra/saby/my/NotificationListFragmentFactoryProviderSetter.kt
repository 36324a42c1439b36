/*
 * Assigns the notification list fragment factory provider to AppPlugin; the field is replaced on
 * each call and the provider is not resolved.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object NotificationListFragmentFactoryProviderSetter : (FeatureProvider<NotificationListFragmentFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<NotificationListFragmentFactory>) {
        AppPlugin.notificationListFragmentFactory = provider
    }
}
