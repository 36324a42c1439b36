/*
 * Describes a placeholder as a source plus a scale. The two secondary constructors wrap a resource
 * id or a Drawable into the matching source type.
 */
package ru.gardetra.sbis.saby_image.decl

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

class SabyImagePlaceholder(
    val source: SabyImagePlaceholderSource,
    val scale: SabyImageScale
) {
    /**
     * When no scale is passed, both secondary constructors use SABY_IMAGE_DEF_SCALE.
     */
    constructor(
        @DrawableRes drawableResId: Int,
        scale: SabyImageScale = SABY_IMAGE_DEF_SCALE
    ) : this(
        source = SabyImagePlaceholderSource.ByRes(drawableResId),
        scale = scale
    )

    constructor(
        drawable: Drawable,
        scale: SabyImageScale = SABY_IMAGE_DEF_SCALE
    ) : this(
        source = SabyImagePlaceholderSource.ByDrawable(drawable),
        scale = scale
    )
}
