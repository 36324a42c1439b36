@file:JvmName("PreviewSizeChooser")

package ru.gardetra.sbis.common_barcodereader.preview

import kotlin.math.abs

/**
 * Выбрать размер предпросмотра из поддерживаемых камерой [choices] для области [desiredSize].
 *
 * Берутся размеры не больше [maxPreviewSize]. Среди них выбирается размер с соотношением сторон,
 * ближайшим к [desiredSize], а при равенстве - наименьший из покрывающих [desiredSize] (иначе наибольший).
 * Если ни один размер не меньше [maxPreviewSize], выбирается наименьший из всех.
 */
fun chooseOptimalSize(choices: List<Size>, desiredSize: Size, maxPreviewSize: Size): Size {
    require(choices.isNotEmpty()) { "No preview sizes to choose from" }
    val fitting = choices.filter { it.width <= maxPreviewSize.width && it.height <= maxPreviewSize.height }
    if (fitting.isEmpty()) {
        return choices.minBy { it.width.toLong() * it.height }
    }
    val desiredRatio = desiredSize.width.toDouble() / desiredSize.height
    val bestRatioDiff = fitting.minOf { abs(it.width.toDouble() / it.height - desiredRatio) }
    val sameRatio = fitting.filter { abs(it.width.toDouble() / it.height - desiredRatio) - bestRatioDiff < RATIO_TOLERANCE }
    val covering = sameRatio.filter { it.width >= desiredSize.width && it.height >= desiredSize.height }
    return covering.minByOrNull { it.width.toLong() * it.height }
        ?: sameRatio.maxBy { it.width.toLong() * it.height }
}

private const val RATIO_TOLERANCE = 0.01
