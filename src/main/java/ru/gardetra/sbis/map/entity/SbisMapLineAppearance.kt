package ru.gardetra.sbis.map.entity

/**
 * Внешний вид линии.
 *
 * @param color - цвет линии
 * @param dashPattern - чередование длин штриха и пропуска
 */
data class SbisMapLineAppearance(
    val color: Int,

    val width: Float,

    val dashPattern: List<Float>?
)
