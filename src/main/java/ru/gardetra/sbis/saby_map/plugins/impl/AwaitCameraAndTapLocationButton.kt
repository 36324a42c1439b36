package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Ждем первое состояние камеры, обрабатываем его и после этого эмитим нажатие на кнопку текущего местоположения
 * */
internal suspend fun awaitCameraAndTapLocationButton(
    forMap: SabyMapsViewPluginContext,
    plugin: SabyMapCurrentLocationPluginImpl
) {
    forMap.sabyMap.cameraState
        .take(1)
        .collectLatest { state ->
            handleCameraState(forMap, plugin, state)
        }
    // Runs only after the first camera state was handled; if cameraState never emits, this tap is
    // never emitted.
    plugin._currentLocationButtonTap.emit(Unit)
}
