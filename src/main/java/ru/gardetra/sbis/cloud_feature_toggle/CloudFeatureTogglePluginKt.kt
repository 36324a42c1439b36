/*
 * Exposes the plugin singleton to a FeatureRegistry through a non-null-returning extension.
 */
@file:JvmName("CloudFeatureTogglePluginKt")

package ru.gardetra.sbis.cloud_feature_toggle

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry

fun FeatureRegistry.CloudFeatureTogglePlugin(): Plugin<*>? =
    CloudFeatureTogglePlugin
