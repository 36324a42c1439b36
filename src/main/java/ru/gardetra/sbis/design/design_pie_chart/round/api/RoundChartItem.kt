package ru.gardetra.sbis.design.design_pie_chart.round.api

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Модель элемента круглой диаграммы
 *
 * @param from угол начала сектора диаграммы в градусах от 0 до 360 по часовой стрелке.
 * @param to угол конца сектора диаграммы в градусах от 0 до 360 по часовой стрелке
 * @param color [Color] цвет компонента в пределах from-to. Если [to] < [from],
 * предполагается переход через 0.
 * @param id идентификатор элемента, может использоваться для сравнения и поиска уникальных элементов
 */
data class RoundChartItem(val from: Float, val to: Float, val color: Color, val id: String) {

    /**
     * Secondary constructors all wrap their argument into Color, so equality and copy compare that
     * wrapper, not the raw value passed in.
     */
    constructor(from: Float, to: Float, @ColorInt color: Int, id: String)
        : this(from, to, Color.Single(SbisColor.Int(color)), id)

    /**
     * Only the low 32 bits are kept. A literal such as 0xFF112233L gives the same ARGB value as
     * 0xFF112233.toInt().
     */
    constructor(from: Float, to: Float, color: Long, id: String)
        : this(from, to, Color.Single(SbisColor.Int(color.toInt())), id)
    /**
     * Цвет сектора
     */
    constructor(from: Float, to: Float, sbisColor: SbisColor, id: String)
        : this(from, to, Color.Single(sbisColor), id)

    /**
     * Цвет заливки сектора - цвета градиента
     */
    constructor(from: Float, to: Float, sbisColorList: List<SbisColor>, id: String)
        : this(from, to, Color.LinearGradient(sbisColorList), id)

    /**
     * Варианты цветового решения сектора
     */
    sealed interface Color {
        /**
         * Один цвет
         * @param color цвет в [SbisColor]
         */
        data class Single(val color: SbisColor): Color

        /**
         * Градиент между указанными [SbisColor]
         * @param colorList цвета градиента в [SbisColor]
         */
        data class LinearGradient(val colorList: List<SbisColor>): Color
    }
}
