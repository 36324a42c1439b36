/*
 * Hands the supplier of support channel list fragment factories to AppPlugin by assigning it to a
 * property when the object is invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Поставщик фабрики фрагментов для перечня каналов поддержки.
 */
private object SupportChannelListFragmentFactoryDependency :
    (FeatureProvider<SupportChannelListFragmentFactory>) -> Unit {

    /**
     * No get() call is made here, and the factory is obtained by whatever reads the stored
     * property.
     */
    override fun invoke(providerDependency: FeatureProvider<SupportChannelListFragmentFactory>) {
        AppPlugin.supportChannelListFragmentFactoryProvider = providerDependency
    }
}
