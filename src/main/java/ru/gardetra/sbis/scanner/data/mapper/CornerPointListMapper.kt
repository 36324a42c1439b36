/*
 * Converts the corners of a document found by the scanner into Android PointF values. It makes one
 * point per corner, in the same order, with the raw x and y kept.
 */
package ru.gardetra.sbis.scanner.data.mapper

import android.graphics.PointF
import io.reactivex.functions.Function
import ru.gardetra.sbis.scanner.generated.CornerCoordinates

/**
 * Углы найденного документа в точки экрана.
 */
class CornerPointListMapper : Function<List<CornerCoordinates>, List<PointF>> {

    override fun apply(corners: List<CornerCoordinates>): List<PointF> =
        corners.map { PointF(it.x, it.y) }
}
