/*
 * Stores the support channel list fragment factory provider on AppPlugin; the provider is kept as
 * given, and a repeat call replaces it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object SupportChannelListFragmentFactoryProviderSetter : (FeatureProvider<SupportChannelListFragmentFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<SupportChannelListFragmentFactory>) {
        AppPlugin.supportChannelListFragmentFactoryProvider = provider
    }
}
