/*
 * Holds the provider selection step used by AppFeatureResolver, compiled into the JVM class
 * AppFeatureResolverKt.
 */
@file:JvmName("AppFeatureResolverKt")

package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Выбор единственного reference-класса, удовлетворяющего требованиям зависимого модуля
 */
internal fun selectFeatureProvider(
    providers: Set<PluginManager.Record<out Feature>>,
    pluginVersion: Plugin<*>,
    featureClass: Class<out Feature>,
    defaultProvider: (Class<out Feature>, Plugin<*>, Set<PluginManager.Record<out Feature>>) -> FeatureProvider<out Feature>?
): FeatureProvider<out Feature>? {

    // No filtering happens here. The arguments are reordered back to (class, plugin, records), and
    // the default provider's answer, null included, is returned as is.
    return defaultProvider(featureClass, pluginVersion, providers)
}
