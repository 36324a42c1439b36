/*
 * Maps each SabyImageScale constant to the Fresco ScaleType with the same name.
 */
package ru.gardetra.sbis.design.saby_image_view.internal

import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * Масштабирование Fresco, соответствующее [from].
 */
internal fun asFresco(from: SabyImageScale): ScalingUtils.ScaleType = when (from) {
    // This when has no else branch, so adding a SabyImageScale constant stops compilation here
    // until the new constant gets its own mapping.
    SabyImageScale.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
    SabyImageScale.FIT_X -> ScalingUtils.ScaleType.FIT_X
    SabyImageScale.FIT_Y -> ScalingUtils.ScaleType.FIT_Y
    SabyImageScale.FIT_START -> ScalingUtils.ScaleType.FIT_START
    SabyImageScale.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
    SabyImageScale.FIT_END -> ScalingUtils.ScaleType.FIT_END
    SabyImageScale.CENTER -> ScalingUtils.ScaleType.CENTER
    SabyImageScale.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
    SabyImageScale.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
    SabyImageScale.FIT_BOTTOM_START -> ScalingUtils.ScaleType.FIT_BOTTOM_START
}
