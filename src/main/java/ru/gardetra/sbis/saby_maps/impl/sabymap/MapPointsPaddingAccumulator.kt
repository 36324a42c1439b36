/*
 * Keeps the screen space each map pin takes up around its anchor point and merges it into a single
 * padding value. Each pin's insets are worked out once by pinInsets when it is registered or
 * reassigned and stored per point. The camera reads them back through aggregate.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlin.math.roundToInt
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Аггрегатор отступов от всех меток и точек на карте
 */
class MapPointsPaddingAccumulator {

    /**
     * One entry per point. Registering the same point again replaces its previous insets.
     */
    private val insets = hashMapOf<SabyMapPoint, PointsPadding>()

    /**
     * Takes the maximum of each side separately across all points. For example, A(left 10, top 20)
     * and B(left 30, top 5) give left 30 and top 20. With no points the default PointsPadding is
     * returned.
     */
    fun aggregate() = when {
        insets.isEmpty() -> PointsPadding()
        else -> PointsPadding(
            insets.maxOf { it.value.left },
            insets.maxOf { it.value.top },
            insets.maxOf { it.value.right },
            insets.maxOf { it.value.bottom },
        )
    }

    /**
     * Uses the new config's insets if there are any, otherwise the old point's stored insets,
     * otherwise the default. The removal comes before the put, so the entry survives when oldPoint
     * equals newPoint.
     */
    fun reassign(oldPoint: SabyMapPoint, newPoint: SabyMapPoint, config: SabyMapPinConfig?) {
        val currentPointInsets = config?.pinInsets()
            ?: insets[oldPoint]
            ?: PointsPadding()
        insets.remove(oldPoint)
        insets[newPoint] = currentPointInsets
    }

    fun register(point: SabyMapPoint, config: SabyMapPinConfig) {
        insets[point] = config.pinInsets()
    }

    fun unregister(point: SabyMapPoint) {
        insets.remove(point)
    }
}

fun SabyMapPinConfig.pinInsets(): PointsPadding {
    // The bounds are the bitmap size, or the circle's diameter with its stroke. For example,
    // radius 10 and stroke 2 give 24×24. Res drawables and geo circles add no padding.
    val bounds = when (this) {
        is SabyMapPinConfig.Drawable -> source.let {
            when (it) {
                is SabyMapPinConfig.Drawable.DrawableSource.Bitmap ->
                    Pair(it.bitmap.width, it.bitmap.height)

                is SabyMapPinConfig.Drawable.DrawableSource.Res ->
                    return PointsPadding()
            }
        }

        is SabyMapPinConfig.Circle ->
            ((radius + strokeWidth) * 2).roundToInt().let {
                Pair(it, it)
            }

        is SabyMapPinConfig.GeoCircle ->
            // геокруг не учитывается в отступах
            return PointsPadding()
    }
    val (width, height) = bounds
    val transformation = transformation
    val anchor = transformation?.pinAnchor ?: PinAnchor.CENTER
    // How much of the pin lies left of the anchor. With width 40, a CENTER anchor gives 20 left
    // and 20 right, and a RIGHT anchor gives 40 left and 0 right.
    val left = when (anchor) {
        PinAnchor.LEFT,
        PinAnchor.LEFT_TOP,
        PinAnchor.LEFT_BOTTOM -> 0f

        PinAnchor.RIGHT,
        PinAnchor.RIGHT_TOP,
        PinAnchor.RIGHT_BOTTOM -> width.toFloat()

        else -> width / 2f
    }
    val right = width - left
    val top = when (anchor) {
        PinAnchor.LEFT_TOP,
        PinAnchor.RIGHT_TOP,
        PinAnchor.TOP -> 0f

        PinAnchor.LEFT_BOTTOM,
        PinAnchor.RIGHT_BOTTOM,
        PinAnchor.BOTTOM -> height.toFloat()

        else -> height / 2f
    }
    val bottom = height - top
    val offsetX = transformation?.offsetX ?: 0f
    val offsetY = transformation?.offsetY ?: 0f
    // A positive offset moves the pin's extent from left/top to right/bottom. Negative sides are
    // clamped to 0. For example, left 20 with offsetX 30 gives left 0 and right 50.
    return PointsPadding(
        (left - offsetX).coerceAtLeast(0f).roundToInt(),
        (top - offsetY).coerceAtLeast(0f).roundToInt(),
        (right + offsetX).coerceAtLeast(0f).roundToInt(),
        (bottom + offsetY).coerceAtLeast(0f).roundToInt(),
    )
}
