/*
 * Parcelable crop settings; the defaults are CropShape.RECTANGLE, CropAspectRatio.square and
 * CropMinSize.min, and only aspectRatio may be null.
 */
package ru.gardetra.sbis.crop.decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crop.decl.models.params.CropAspectRatio
import ru.gardetra.sbis.crop.decl.models.params.CropMinSize
import ru.gardetra.sbis.crop.decl.models.params.CropShape

@Parcelize
data class CropParams (
    val shape: CropShape = CropShape.RECTANGLE,
    val aspectRatio: CropAspectRatio? = CropAspectRatio.square,
    val minSize: CropMinSize = CropMinSize.min,
) : Parcelable {
}
