/*
 * Describes how a map pin is drawn, as one of three sealed variants. The first is a drawable image
 * with a priority level. The other two are circles, each defined by a fill color, a stroke color,
 * a radius and a stroke width. Every variant can carry an optional transformation, which is null
 * by default. Callers match on the subtype to decide how to render the pin.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

sealed class SabyMapPinConfig(
    open val transformation: PinTransformation? = null
) {

    data class Drawable(
        val source: DrawableSource,
        val priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation) {

        /**
         * Convenience form that takes a drawable resource id. It wraps the id in
         * DrawableSource.Res and forwards to the primary constructor, so the stored source is
         * always the wrapped form.
         */
        constructor(
            @DrawableRes icon: Int,
            priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
            transformation: PinTransformation? = null
        ) : this(
            source = DrawableSource.Res(icon),
            priorityLevel = priorityLevel,
            transformation = transformation
        )

        /**
         * Pin drawable can also be represented with custom [bitmap].
         */
        constructor(
            bitmap: android.graphics.Bitmap,
            priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
            transformation: PinTransformation? = null
        ) : this(
            source = DrawableSource.Bitmap(bitmap),
            priorityLevel = priorityLevel,
            transformation = transformation
        )

        /**
         * Where the pin image comes from: either an in-memory bitmap or a resource id. Both
         * variants are data classes, so equality compares their single property.
         */
        sealed class DrawableSource {

            data class Bitmap(
                val bitmap: android.graphics.Bitmap
            ) : DrawableSource() {

            }

            data class Res(
                @DrawableRes val icon: Int
            ) : DrawableSource() {

            }
        }
    }

    data class Circle(
        @ColorInt val color: Int,
        @ColorInt val colorStroke: Int,
        val radius: Float,
        val strokeWidth: Float,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation)

    data class GeoCircle(
        @ColorInt val color: Int,
        @ColorInt val colorStroke: Int,
        val radius: Float,
        val strokeWidth: Float,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation)
}
