package ru.gardetra.sbis.design.slider.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Класс получения стилей для составных элементов слайдера
 *
 */
class SliderStyleHolder(context: Context, density: Density) : Density by density {

    /**
     * Цвет ползунка слайдера
     */
    val markerColor: Color = MarkerColor.BACKGROUND_COLOR_SLIDER.getValue(context).let(::Color)

    /**
     * Цвет текста всплывающей подсказки со значением слайдера
     */
    val markerTooltipTextColor: Color = StyleColor.UNACCENTED.getTextColor(context).let(::Color)

    /**
     * Цвет границы ползунка
     */
    val borderColor: Color = StyleColor.UNACCENTED.getColor(context).let(::Color)

    /**
     * Цвет ползунка слайдера в неактивном состоянии
     */
    val disabledMarkerColor: Color = markerColor

    /**
     * Радиус тени ползунка
     */
    val markerShadowSize = getMarkerShadowSizeSbisDimen().getDimen(context).let { it.toDp() }

    /**
     * Ширина границы ползунка
     */
    val borderStrokeWidth = BorderThickness.S.getDimen(context).let { it.toDp() }

    /**
     * Внутренние отступы всплывающей подсказки
     */
    val tooltipTextPadding = Offset.XS.getDimenPx(context).let { it.toDp() }

    /**
     * Размер "дотика" трека
     */
    val dotTrackSize = 12.dp

    /**
     * Радиус окончания трека
     */
    @Px
    val trackCapRadius = BorderRadius.S.getDimen(context)

    /**
     * Форма всплывающей подсказки размеров слайдера
     */
    val tooltipShape = RoundedCornerShape(BorderRadius.X3S.getDimen(context))

    /**
     * Толщина тени всплывающей подсказки для размеров слайдера
     */
    val tooltipElevation = Elevation.L.getDimen(context).let { it.toDp() }

    /**
     * Минимальная ширина всплывающей подсказки для размеров слайдера
     */
    val tooltipMinWidth = 54.dp

    /**
     * Отступ сверху между подсказкой размеров и слайдером
     */
    val scaleVerticalPadding = Offset.ST.getDimen(context).let { it.toDp() }

    /**
     * Отступ внутри всплывающей подсказки по центру
     */
    val tooltipCenterTextPadding = Offset.X3S.getDimen(context).let { it.toDp() }

    /**
     * Цвета slider из обычного Material3
     */
    val sliderColors = SliderColors(
        thumbColor = markerColor,
        activeTrackColor = Color(StyleColor.SECONDARY.getColor(context)),
        activeTickColor = markerColor,
        inactiveTrackColor = Color(StyleColor.UNACCENTED.getColor(context)),
        inactiveTickColor = markerColor,
        disabledThumbColor = markerColor,
        disabledActiveTrackColor = Color(StyleColor.UNACCENTED.getColor(context)),
        disabledActiveTickColor = markerColor,
        disabledInactiveTrackColor = Color(StyleColor.UNACCENTED.getColor(context)),
        disabledInactiveTickColor = markerColor
    )

    /**
     * Параметры тени делений в слайдере [TickShadowParams]
     */
    val tickShadowParams = TickShadowParams(
        radius = 4f,
        dX = 0f,
        dY = 1f,
        color = Color(red = 0, green = 0, blue = 0, alpha = 61).toArgb()
    )

    /**
     * @param radius радиус тени для всех точек
     * @param dX смещение точки по оси X, например (-1f,-1f) — смещение на одну точку влево и одну точку вверх от точки
     * @param dY смещение точки по оси Y, например (-1f,-1f) — смещение на одну точку влево и одну точку вверх от точки
     * @param color цвет тени
     */
    class TickShadowParams(
        val radius: Float,
        val dX: Float,
        val dY: Float,
        @ColorInt val color: Int
    )

    /**
     * Задержка исчезания всплывающей подсказки размеров слайдера после прекращения взаимодействия
     */
    val tooltipDisappearDelay = 3000L

    /**
     * Kept in the companion so the shadow token can be chosen without a context or density. The
     * markerShadowSize property resolves it with the holder's context and converts it to dp
     * through the delegated Density. Because the companion needs no instance, this call already
     * works while the holder's own properties are still being initialised in declaration order.
     */
    companion object {
        /**
         * Получение [SbisDimen] радиуса тени ползунка
         */
        fun getMarkerShadowSizeSbisDimen(): SbisDimen = Elevation.M
    }
}
