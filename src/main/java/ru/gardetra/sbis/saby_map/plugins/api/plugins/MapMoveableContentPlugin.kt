package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Интерфейс плагина, отвечающего за позиционирование содержимого, которое отображается на карте.
 */
interface MapMoveableContentPlugin : SabyMapsPlugin
