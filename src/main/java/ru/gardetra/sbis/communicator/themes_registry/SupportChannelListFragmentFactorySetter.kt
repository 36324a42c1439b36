package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установка фичи для фабрики списка каналов поддержки.
 */
internal val SupportChannelListFragmentFactorySetter: (provider: FeatureProvider<SupportChannelListFragmentFactory>?) -> Unit =
    { ThemesRegistryPlugin.supportChannelsFeature = it }
