/*
 * Registers the communicator host module with the plugin system. It offers the factory for host
 * fragments and requires the themes registry factory. The required provider is kept in
 * themesRegistryFragmentFactoryProvider, which CommunicatorHostFragment reads when it creates its
 * master fragment.
 */
package ru.gardetra.sbis.communicator.communicator_host

import ru.gardetra.sbis.communicator.common.data.model.CommunicatorHostFragmentFactory
import ru.gardetra.sbis.communicator.communicator_host.host_fragment.CommunicatorHostFragmentFactoryImpl
import ru.gardetra.sbis.communicator.declaration.theme.ThemesRegistryFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин хоста коммуникатора: предоставляет [CommunicatorHostFragmentFactory].
 */
object CommunicatorHostPlugin : BasePlugin<Unit>() {

    /** Реестр, который хост показывает мастером. */
    internal lateinit var themesRegistryFragmentFactoryProvider: FeatureProvider<ThemesRegistryFragmentFactory>

    /**
     * Every request for the host fragment factory gets the same
     * CommunicatorHostFragmentFactoryImpl object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommunicatorHostFragmentFactory::class.java) { CommunicatorHostFragmentFactoryImpl }
    )

    /**
     * require makes the registry factory mandatory. Its provider is saved here, and reading the
     * lateinit field before this callback runs throws.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ThemesRegistryFragmentFactory::class.java) { themesRegistryFragmentFactoryProvider = it }
        .build()

    override val customizationOptions = Unit
}
