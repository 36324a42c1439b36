/*
 * Gives PluginSystem its build-type-specific plugins; here the array is empty.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.Plugin

fun PluginSystem.getBuildTypeSpecificPlugins(): Array<Plugin<*>> {
    return emptyArray()
}
