package ru.gardetra.saby.my

import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик фабрики получения информации о статусе.
 */
internal val StatusDataSourceProviderSetter = { provider: FeatureProvider<StatusDataSourceProvider> ->
    AppPlugin.statusDataSourceProvider = provider
}
