package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс, предоставляющий API для взаимодействия с камерой карты.
 */
interface SabyMapCameraApi {

    /**
     * [Flow] с состоянием камеры.
     */
    val cameraState: Flow<SabyMapCameraState>

    /**
     * Обновление текущего состояния камеры.
     *
     * @param [request] структура с данными об обновлении камеры.
     * @param [onFinished] lambda, которое нужно выполнить после завершения обновления камеры.
     */
    fun updateCamera(request: CameraUpdateRequest, onFinished: (() -> Unit)? = null)

    /**
     * Установить отступы видимой области карты.
     * @param left Расстояние от левого края.
     * @param top Расстояние от верхнего края.
     * @param right Расстояние от правого края.
     * @param bottom Расстояние от нижнего края.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    )

    /**
     * Установить ограничение для минимального зума камеры.
     * @param minZoom Минимальный зум камеры.
     */
    fun setMinZoom(minZoom: Double?)

    /**
     * Установить ограничение для максимального зума камеры.
     * @param maxZoom Максимальный зум камеры.
     */
    fun setMaxZoom(maxZoom: Double?)

    /**
     * Установить ограничения для зума камеры.
     * @param minZoom Минимальный зум камеры.
     * @param maxZoom Максимальный зум камеры.
     */
    fun setZoomParameters(minZoom: Double? = null, maxZoom: Double? = null)

    /**
     * Минимально возможное значение зума камеры.
     */
    val minZoomLevel: Double
    /**
     * Максимально возможное значение зума камеры.
     */
    val maxZoomLevel: Double
}
