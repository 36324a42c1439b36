package ru.gardetra.sbis.saby_map.plugins.impl.point_animator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Плавно перемещает пин местоположения к новой точке за [duration] миллисекунд, передавая
 * промежуточные точки в [onUpdate].
 *
 * Первая точка передаётся сразу; новая цель прерывает текущую анимацию и начинается от последней
 * переданной точки.
 */
class PointAnimator(
    private val duration: Long,
    private val onUpdate: (geoPoint: SabyMapGeoPoint, pinMain: SabyMapPinConfig, pinAccuracy: SabyMapPinConfig) -> Unit
) {

    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private var lastPoint: SabyMapGeoPoint? = null

    /** Начать работу в [scope]; до этого цели не анимируются. */
    fun start(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Переместить пин к [target] с конфигурациями [pinMain] и [pinAccuracy]. */
    fun animateTo(target: SabyMapGeoPoint, pinMain: SabyMapPinConfig, pinAccuracy: SabyMapPinConfig) {
        val from = lastPoint
        job?.cancel()
        if (from == null) {
            lastPoint = target
            onUpdate(target, pinMain, pinAccuracy)
            return
        }
        job = scope?.launch {
            val steps = (duration / FRAME_MS).coerceAtLeast(1)
            for (step in 1..steps) {
                val fraction = step.toDouble() / steps
                val point = SabyMapGeoPoint(
                    from.lat + (target.lat - from.lat) * fraction,
                    from.lon + (target.lon - from.lon) * fraction
                )
                lastPoint = point
                onUpdate(point, pinMain, pinAccuracy)
                if (step < steps) delay(FRAME_MS)
            }
        }
    }

    /** Прервать анимацию и забыть область работы и последнюю точку. */
    fun cancel() {
        job?.cancel()
        job = null
        scope = null
        lastPoint = null
    }

    private companion object {
        const val FRAME_MS = 50L
    }
}
