/*
 * Always returns null, so this registry receives no build-type plugins.
 */
package ru.gardetra.sbis.core_saby_app

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry

fun FeatureRegistry.createBuildTypePlugins(): List<Plugin<*>>? {
    return null
}
