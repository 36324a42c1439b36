/*
 * Asks clusteredPointsPlugin to delete the point for each key of pointsConfig.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

/** Удаляет все точки */
internal fun MapSelectablePointsWithRoutesPluginImpl.removeAllPoints() {
    pointsConfig.keys.forEach { clusteredPointsPlugin.deletePoint(it) }
}
