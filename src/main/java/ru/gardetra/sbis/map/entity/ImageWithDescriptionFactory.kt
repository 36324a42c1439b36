/*
 * Builds a point-with-description marker Bitmap from the extra info's isSelectable, description
 * and descriptionColorId, plus the optional image.
 */
package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.ViewUtil

internal class ImageWithDescriptionFactory : (
    context: Context,
    point: SbisMapBasePoint.Point,
    extraData: PointWithDescriptionAnnotationViewFactory.ExtraInfo,
    imageBitmap: Bitmap?
) -> Bitmap {

    override fun invoke(
        context: Context,
        point: SbisMapBasePoint.Point,
        extraData: PointWithDescriptionAnnotationViewFactory.ExtraInfo,
        imageBitmap: Bitmap?
    ): Bitmap {
        // imageBitmap is passed on even when null, with no stub fallback as in
        // BalloonImageFactory.
        return ViewUtil.toBitmap(
            FeatureUtil.pointWithDescriptionBitmap(
                context,
                extraData.isSelectable,
                extraData.description,
                extraData.descriptionColorId,
                imageBitmap
            )
        )
    }
}
