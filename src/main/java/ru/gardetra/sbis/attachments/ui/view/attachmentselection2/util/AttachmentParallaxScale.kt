/*
 * Computes the image matrix for an attachment preview so it keeps the proportions of the expanded
 * preview: the image is center-cropped into a box as wide as the parent, then shifted so that box
 * is centered vertically on the parent.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Matrix
import android.graphics.Rect

import androidx.annotation.Px

import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.ui.view.scale.centerCropTransform
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale

/**
 * Отображение изображения превью вложения в правильных пропорциях
 *
 * @param expandedWidth  ширина оригинального изображения превью
 * @param expandedHeight высота оригинального изображения превью
 *
 */
internal class AttachmentParallaxScale(
    @Px private val expandedWidth: Int,
    @Px private val expandedHeight: Int) : SabyImageCustomScale {

    override fun getTransform(outMatrix: Matrix, parentBounds: Rect, childWidth: Int, childHeight: Int, focusX: Float, focusY: Float) {

        val r = Rect(parentBounds)
        // The box height follows the expanded aspect ratio: a 1000 px wide parent with a 1600x900
        // preview gives 562.5, rounded to 563.
        val shareBound = r.width() * (expandedHeight.toFloat() / expandedWidth)

        r.bottom = shareBound.roundToInt()

        centerCropTransform(outMatrix, r, childWidth, childHeight, 0.5f, 0.5f)

        val deltaHeight = r.height() - parentBounds.height()
        // With a parent 400 px tall (top at 0), deltaHeight is 163, so the image moves up by 81.5
        // px and overflows equally above and below.
        outMatrix.postTranslate(0f, -deltaHeight.toFloat() / 2)
    }
}
