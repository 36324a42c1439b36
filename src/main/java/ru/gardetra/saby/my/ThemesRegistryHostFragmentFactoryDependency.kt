/*
 * Hands the supplier of theme registry host fragment factories to AppPlugin by assigning it when
 * the object is invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Поставщик фабрики хост-фрагментов для перечня тем.
 */
private object ThemesRegistryHostFragmentFactoryDependency :
    (FeatureProvider<ThemesRegistryHostFragmentFactory>) -> Unit {

    /**
     * Only the supplier is stored, so no factory is created at this point.
     */
    override fun invoke(providerDependency: FeatureProvider<ThemesRegistryHostFragmentFactory>) {
        AppPlugin.themesRegistryHostFragmentFactoryProvider = providerDependency
    }
}
