package ru.gardetra.sbis.sbis_switch.view

import android.content.Context

import androidx.annotation.FloatRange
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Holds switch layout style info
 * @param context UI component context
 * @param type type of switch
 */
@Suppress("MagicNumber")
internal class SwitchStyleHolder(
    context: Context,
    density: Density,
    val type: Type,
) : Density by density {

    /**
     * Тип рендеринга переключателя
     */
    enum class Type {
        SWITCH,
        DOUBLE_SWITCH,
    }

    val trackShape = CircleShape
    val thumbShape = CircleShape
    val trackSize: DpSize = DpSize(WIDTH_SWITCHER_BIG.dp, HEIGHT_HORIZONTAL_SWITCHER_BIG.dp)
    val thumbSize = MARKER_BIG_SIZE_SWITCHER.dp
    /**
     * With the 32 dp track and 24 dp thumb this is (32 − 24) / 2 = 4 dp. The travel distance below
     * is then (48 − 24) − 2 × 4 = 16 dp, so the thumb's left edge moves from 4 dp to 20 dp and
     * keeps a 4 dp gap at either end.
     */
    val thumbHorizontalPadding = (trackSize.height - thumbSize) / 2f

    /** Расстояние, которое проходит бегунок от неактивного к активному положению */
    val thumbTravelDistance = (trackSize.width - thumbSize) - thumbHorizontalPadding * 2f
    val trackActiveColor = Color(StyleColor.PRIMARY.getColor(context))
    val trackUnactiveColor = Color(StyleColor.UNACCENTED.getColor(context))

    val thumbColor = Color(MarkerColor.MARKER_CONTRAST_COLOR_SWITCHER.getColor(context))

    /**
     * The thumb color is faded, then flattened onto the default background, so the disabled thumb
     * is drawn as the color it would show over that background rather than blending with the track
     * beneath it.
     */
    val disabledActiveThumbColor = thumbColor.disabledOver(Color(BackgroundColor.DEFAULT.getColor(context)))
    /**
     * The track color is only faded. For example, alpha 1.0 becomes 0.3, and the track blends with
     * whatever lies behind it.
     */
    val disabledActiveTrackColor = trackActiveColor.disabled()

    // Цвет маркера у активного тумблера, находящегося в state, соответствующему текущий значению в тумблере (не из модели)
    val currentValueActiveSwitchColor =
        Color(StyleColor.PRIMARY.getActiveSameBackgroundColor(context))
    /**
     * This color is also the outline for an unchecked switch that matches its reset value, and for
     * any disabled unchecked switch.
     */
    val disabledUnactiveThumbColor = Color(StyleColor.UNACCENTED.getColor(context))

    val validationBorderColor = Color(BorderColor.INVALID.getColor(context))
    val validationShape = RoundedCornerShape(BorderRadius.X3S.getDimenPx(context).toDp())
    val validationBorderPadding = Offset.XS.getDimenPx(context).toDp()

    val activeTextColor = Color(TextColor.DEFAULT.getColor(context))
    val unactiveTextColor = Color(TextColor.LABEL.getColor(context))
    val disabledTextColor = Color(TextColor.READ_ONLY.getColor(context))
    val textSize = pxToDp(FontSize.M.getScaleOffDimenPx(context), density)

    val borderWidth = BorderThickness.M.getDimenPx(context).toDp()
    val validationBorderWidth = BorderThickness.S.getDimenPx(context).toDp()

    val spaceBetweenSwitchAndText = Offset.M.getDimenPx(context).toDp()

    /**
     * These are the spring parameters for the thumb animation. A damping ratio below 1 allows a
     * slight overshoot before it settles.
     */
    val thumbAnimationDampingRatio = 0.9f
    val thumbAnimationStiffness = 1400f

    /**
     * Получить цвет обводки в неактивном/активном состоянии переключателя
     */
    fun borderColor(@FloatRange(from = 0.0, to = 1.0) checkedProgress: Float, isEnabled: Boolean, resetValue: Boolean?): Color =
        lerp(
            start = borderColorState(false, isEnabled, resetValue == false),
            stop = borderColorState(true, isEnabled, resetValue == true),
            fraction = checkedProgress
        )

    /**
     * Получить цвет бегунка в неактивном/активном состоянии переключателя
     */
    fun thumbColor(@FloatRange(from = 0.0, to = 1.0) checkedProgress: Float, isEnabled: Boolean, resetValue: Boolean?): Color =
        lerp(
            start = thumbColorState(false, isEnabled, resetValue == false),
            stop = thumbColorState(true, isEnabled, resetValue == true),
            fraction = checkedProgress
        )

    /**
     * Получить цвет трека в неактивном/активном состоянии переключателя
     */
    fun trackColor(@FloatRange(from = 0.0, to = 1.0) checkedProgress: Float, isEnabled: Boolean, resetValue: Boolean?): Color =
        lerp(
            start = trackColorState(false, isEnabled, resetValue == false),
            stop = trackColorState(true, isEnabled, resetValue == true),
            fraction = checkedProgress
        )

    /**
     * Корректирует checked состояние в зависимости от [type]:
     * для [Type.DOUBLE_SWITCH] всегда вернет true
     */
    fun Boolean.formatChecked() = when (type) {
        // Type.DOUBLE_SWITCH maps both blend ends to the checked branch. Its colors then differ
        // across checkedProgress only through resetValue.
        Type.SWITCH -> this
        Type.DOUBLE_SWITCH -> true
    }

    /**
     * Вернет цвет текста в зависимости от [isChecked] и [isEnabled] состояний
     */
    fun textColor(isChecked: Boolean, isEnabled: Boolean): Color =
        when {
            // Checked takes priority over enabled, so a disabled checked switch keeps the active
            // text color.
            isChecked -> activeTextColor
            isEnabled -> unactiveTextColor
            else -> disabledTextColor
        }

    /**
     * Получить цвет контура в неактивном/активном состоянии переключателя в зависимости от [isEnabled] и
     * [isResetValueEqualsCurrent] состояний
     * @param isChecked состояние проинвалидированного тумблера
     * @param isEnabled true - включенное состояние переключателя, false - выключен
     * @param isResetValueEqualsCurrent true - [isChecked] равен текущему, больше не следим за обновлением
     *
     * @return цвет контура в зависимости от состояния
     */
    private fun borderColorState(
        isChecked: Boolean,
        isEnabled: Boolean,
        isResetValueEqualsCurrent: Boolean,
    ): Color = when {
        // The color functions pass true here only at the blend end equal to resetValue. False
        // marks the unchecked end, true the checked end, and null neither. A checkedProgress of 0
        // gives the unchecked color, 1 gives the checked color, and 0.5 an even mix.
        isEnabled -> {
            if (isResetValueEqualsCurrent) {
                if (isChecked.formatChecked()) {
                    currentValueActiveSwitchColor
                } else {
                    disabledUnactiveThumbColor
                }
            } else {
                // An enabled switch whose value differs from its reset value gets no visible
                // outline.
                Color.Transparent
            }
        }
        // When disabled, a checked switch has no outline and an unchecked one gets the unaccented
        // outline.
        isChecked.formatChecked() -> Color.Transparent
        else -> disabledUnactiveThumbColor
    }

    /**
     * Получить цвет бегунка в неактивном/активном состоянии переключателя в зависимости от [isEnabled] и
     * [isResetValueEqualsCurrent] состояний
     * @param isChecked состояние проинвалидированного тумблера
     * @param isEnabled true - включенное состояние переключателя, false - выключен
     * @param isResetValueEqualsCurrent true - [isChecked] равен текущему, больше не следим за обновлением
     *
     * @return цвет бегунка в зависимости от состояния
     */
    private fun thumbColorState(
        isChecked: Boolean,
        isEnabled: Boolean,
        isResetValueEqualsCurrent: Boolean,
    ): Color = when {
        isChecked.formatChecked() -> when {
            isEnabled -> {
                if (isResetValueEqualsCurrent) {
                    currentValueActiveSwitchColor
                } else {
                    thumbColor
                }
            }
            else -> {
                // Every disabled checked state uses this color, whether or not the value matches
                // the reset value.
                disabledActiveThumbColor
            }
        }
        // A disabled unchecked switch falls through to a transparent thumb, so only the outline
        // from borderColorState shows.
        isEnabled -> when {
            isResetValueEqualsCurrent -> {
                disabledUnactiveThumbColor
            }
            else -> {
                thumbColor
            }
        }
        else -> Color.Transparent
    }

    /**
     * Получить цвет трека в неактивном/активном состоянии переключателя в зависимости от [isEnabled] и
     * [isResetValueEqualsCurrent] состояний
     * @param isChecked состояние проинвалидированного тумблера
     * @param isEnabled true - включенное состояние переключателя, false - выключен
     * @param isResetValueEqualsCurrent true - [isChecked] равен текущему, больше не следим за обновлением
     *
     * @return цвет трека в зависимости от состояния
     */
    private fun trackColorState(
        isChecked: Boolean,
        isEnabled: Boolean,
        isResetValueEqualsCurrent: Boolean,
    ): Color = when {
        isChecked.formatChecked() -> when {
            isEnabled -> {
                if (isResetValueEqualsCurrent) {
                    // Matching the reset value hides the track in both states. The marker and
                    // outline colors carry the state instead.
                    Color.Transparent
                } else {
                    trackActiveColor
                }
            }
            else -> {
                disabledActiveTrackColor
            }
        }
        isEnabled -> when {
            isResetValueEqualsCurrent -> {
                Color.Transparent
            }
            else -> {
                trackUnactiveColor
            }
        }
        else -> Color.Transparent
    }

    /**
     * Вычисляет итоговый цвет состояния disabled для цвета с учетом фона [backgroundColor] под ним.
     */
    private fun Color.disabledOver(
        backgroundColor: Color
    ) = disabled().compositeOver(backgroundColor)

    /**
     * Вычисляет цвет состояния disabled по значению альфа канала цвета.
     */
    private fun Color.disabled() = copy(alpha = alpha * DISABLED_SWITCH_ALPHA)

    /**
     * These sizes are in dp and are converted with .dp where they are used.
     */
    private companion object {

        /**
         * Размер маркера большого тумблера
         */
        const val MARKER_BIG_SIZE_SWITCHER = 24

        /**
         * Множитель прозрачности выключенного тумблера
         */
        const val DISABLED_SWITCH_ALPHA = 0.3f

        /**
         * Высота большого тумблера
         */
        const val HEIGHT_HORIZONTAL_SWITCHER_BIG = 32

        /**
         * Ширина большого тумблера
         */
        const val WIDTH_SWITCHER_BIG = 48
    }
}
