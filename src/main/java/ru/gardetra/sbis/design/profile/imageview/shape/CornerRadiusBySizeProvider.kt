/*
 * Picks the corner radius for square photos by comparing the image size with the pixel size of
 * PhotoSize.M; all three dimensions are resolved once from the context at construction.
 */
package ru.gardetra.sbis.design.profile.imageview.shape

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Спецификация формы [Shape.SQUARE]:
 * - при размере изображения >= [PhotoSize].M: [BorderRadius.M_IMAGE]
 * - при размере изображения < [PhotoSize].M: [BorderRadius.S_IMAGE]
 */
class CornerRadiusBySizeProvider(context: Context) : CornerRadiusProvider {

    /**
     * Construction throws if PhotoSize.M has no photoImageSize.
     */
    @Px
    private val photoImageSizeM = PhotoSize.M.photoImageSize!!.getDimenPx(context)
    private val radiusM = BorderRadius.M_IMAGE.getDimen(context)
    private val radiusS = BorderRadius.S_IMAGE.getDimen(context)

    override fun getRadius(imageSize: Int): Float {
        return determineCornerRadiusByImageSize(imageSize)
    }

    @Px
    private fun determineCornerRadiusByImageSize(@Px size: Int): Float {
        // The threshold is inclusive: a size equal to the M photo size gets radiusM, while one
        // pixel less gets radiusS.
        return if (size >= photoImageSizeM) radiusM else radiusS
    }
}
