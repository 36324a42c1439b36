/*
 * Declares a memberless plugin interface that adds nothing beyond SabyMapsPlugin.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

interface MapClusterRenderPlugin: SabyMapsPlugin
