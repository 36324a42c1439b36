package ru.gardetra.sbis.universal_feature_toggle

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry

/**
 * Плагин универсального переключателя фич.
 */
fun FeatureRegistry.UniversalFeatureTogglePlugin(): Plugin<*> = UniversalFeatureTogglePlugin
