package ru.gardetra.saby.my

import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера активити вызова собеседнику.
 */
internal val CallActivityProviderSetter = { provider: FeatureProvider<CallActivityProvider> ->
    AppPlugin.callActivityProvider = provider
}
