package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Класс для работы с цветовыми состояниями.
 * Может быть использован для создания таких объектов, как [ColorStateList].
 * Значения цветов задаются как [SbisColor].
 *
 * @param states список моделей состояний (см. [StateStyle], [ru.gardetra.sbis.design.theme.res.SbisStates]).
 * @param colors список цветов, которые соответствуют заданным состояниям.
 */
@Parcelize @Suppress("ArrayInDataClass")
class SbisColorStateList(internal val states: Array<IntArray>, internal val colors: Array<SbisColor>) : Parcelable {

    /**
     * ColorStateList pairs states[i] with colors[i], so the sizes must match. An empty list would
     * leave no first color for defaultColor.
     */
    init {
        require(states.size == colors.size) { "States and colors must have the same size." }
        require(states.size != 0) { "States and colors must not be empty." }
    }

    /**
     * Цвет, который является цветом по умолчанию.
     * По умолчанию используется первый цвет в массиве.
     * Однако, если присутствует цвет, для которого не задано ни одного состояния, то он будет являться цветом по умолчанию.
     */
    @IgnoredOnParcel
    val defaultColor = calculateDefaultColor()

    /**
     * Runs on every construction, including recreation from a Parcel, since defaultColor is not
     * parceled. The scan goes from the end and stops at index 1, so the last entry with an empty
     * state wins and colors[0] stays otherwise. For states [[a], [], [b], []] the result is
     * colors[3].
     */
    private fun calculateDefaultColor(): SbisColor {
        var defaultColor = colors.first()
        for (i in states.lastIndex downTo 1) {
            if (states[i].isEmpty()) {
                defaultColor = colors[i]
                break
            }
        }
        return defaultColor
    }

    /**
     * Получить фактическое значение цвета в [ColorStateList].
     *
     * @param context контекстные данные для получения реального значения цвета.
     * @return значение цвета в [ColorStateList].
     */
    fun getColorStateList(context: Context): ColorStateList {
        val colorInts = IntArray(colors.size)
        colors.forEachIndexed { index, color ->
            colorInts[index] = color.getColor(context)
        }
        return ColorStateList(states, colorInts)
    }

    /**
     * Получить цвет с определёнными состояниями в заданном наборе состояний.
     *
     * @param stateSet набор состояний (см. [StateStyle], [ru.gardetra.sbis.design.theme.res.SbisStates]).
     * @param defaultColor цвет по умолчанию.
     * @param context контекст, в котором необходимо получить цвет.
     * @return цвет.
     */
    @ColorInt
    fun getColorForState(context: Context, stateSet: IntArray, @ColorInt defaultColor: Int): Int {
        return getColorStateList(context).getColorForState(stateSet, defaultColor)
    }

    /**
     * Получить цвет с определёнными состояниями в заданном наборе состояний.
     *
     * @param stateSet набор состояний (см. [StateStyle], [ru.gardetra.sbis.design.theme.res.SbisStates]).
     * @param defaultColor цвет по умолчанию.
     * @param context контекст, в котором необходимо получить цвет.
     * @return цвет.
     */
    @ColorInt
    fun getColorForState(context: Context, stateSet: IntArray, defaultColor: SbisColor): Int {
        return getColorStateList(context).getColorForState(stateSet, defaultColor.getColor(context))
    }

    /**
     * Arrays compare by reference, so their contents are compared instead. The nested states need
     * the deep variant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SbisColorStateList) return false

        return states.contentDeepEquals(other.states) &&
                colors.contentEquals(other.colors)
    }

    /**
     * Uses the same content-based values as equals, so equal lists get equal hash codes.
     */
    override fun hashCode(): Int {
        return 31 * states.contentDeepHashCode() + colors.contentHashCode()
    }

    override fun toString(): String {
        return "SbisColorStateList(states=${states.contentDeepToString()}, colors=${colors.contentToString()})"
    }

    companion object {

        /**
         * Получить экземпляр [SbisColorStateList] с пустым состоянием и определённым [SbisColor] цветом.
         *
         * @param color цвет, который будет по умолчанию.
         * @return экземпляр [SbisColorStateList]
         */
        fun valueOf(color: SbisColor): SbisColorStateList {
            // An empty state set matches any state, so this color is returned whatever stateSet is
            // passed.
            return SbisColorStateList(arrayOf(intArrayOf()), arrayOf(color))
        }
    }
}
