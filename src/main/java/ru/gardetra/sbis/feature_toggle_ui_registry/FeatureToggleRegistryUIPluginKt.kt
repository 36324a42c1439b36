@file:JvmName("FeatureToggleRegistryUIPluginKt")

package ru.gardetra.sbis.feature_toggle_ui_registry

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry

/**
 * Factory of [FeatureToggleRegistryUIPlugin].
 */
@Suppress("FunctionName")
fun FeatureRegistry.FeatureToggleRegistryUIPlugin(): Plugin<*> = FeatureToggleRegistryUIPlugin
