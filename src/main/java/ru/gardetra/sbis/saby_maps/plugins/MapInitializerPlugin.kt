/*
 * Internal marker subtype of SabyMapsPlugin that adds no members of its own.
 */
package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

internal interface MapInitializerPlugin : SabyMapsPlugin {}
