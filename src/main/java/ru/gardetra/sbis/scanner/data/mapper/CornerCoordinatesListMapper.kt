package ru.gardetra.sbis.scanner.data.mapper

import android.graphics.PointF
import io.reactivex.functions.Function
import ru.gardetra.sbis.scanner.generated.CornerCoordinates

/**
 * Точки рамки на изображении в углы документа для сканера.
 */
class CornerCoordinatesListMapper : Function<List<PointF>, ArrayList<CornerCoordinates>> {

    override fun apply(points: List<PointF>): ArrayList<CornerCoordinates> =
        points.mapTo(ArrayList(points.size)) { CornerCoordinates(it.x, it.y) }
}
