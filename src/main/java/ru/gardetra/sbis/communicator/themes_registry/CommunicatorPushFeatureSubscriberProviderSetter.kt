/*
 * Writes the push subscriber provider into
 * ThemesRegistryPlugin.communicatorPushFeatureSubscriberProvider; the last call wins, and null is
 * accepted.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.push.CommunicatorPushSubscriberProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CommunicatorPushFeatureSubscriberProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<CommunicatorPushSubscriberProvider>?) -> Unit {
    /**
     * As an object, one shared instance serves every caller of this setter.
     */
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<CommunicatorPushSubscriberProvider>?) {
        ThemesRegistryPlugin.communicatorPushFeatureSubscriberProvider = provider
    }
}
