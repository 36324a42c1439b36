package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

/**
 * Action для обработки действия UI элемента плагина.
 * Принцип работы, если угол поворота камеры карты не нулевой, то ставит его значение 0.
 * Если угол уже нулевой то, далее получает текущее местоположение пользователя и перемещает
 * камеру в полученное местоположение
 */
internal class CameraBearingResetAction constructor(
    private val context: SabyMapsViewPluginContext,
    private val plugin: SabyMapCurrentLocationPluginImpl
) {
    suspend operator fun invoke(state: SabyMapCameraState) {
        // This is an exact comparison, so any nonzero bearing is reset first, and a second
        // invocation is needed to move to the location.
        if (state.bearing == 0.0) {
            plugin.updateLocationAndMoveCamera(context)
        } else {
            context.sabyMap.updateCamera(CameraUpdateRequest.SetBearing(0.0, true))
        }
    }
}
