package ru.gardetra.sbis.design.buttons.base.utils.style

import android.view.View

import androidx.annotation.Dimension

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonPlacement
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Integer, like the pixel size it replaces outside preview.
 */
private const val PREVIEW_BUTTON_SIZE_PX = 120

private const val PREVIEW_INNER_SPACING = 12F

private const val PREVIEW_INNER_SPACING_DEFAULT = 0F

/**
 * Half of PREVIEW_BUTTON_SIZE_PX (120 / 2 = 60), matching the half-size rule used outside preview.
 */
private const val PREVIEW_CORNER_RADIUS = 60F

/**
 * Shared by the icon and the title in preview.
 */
private const val PREVIEW_CONTENT_SIZE_PX = 40

private const val PREVIEW_SIDE_PADDING = 40F

/**
 * @return Размеры кнопки в целых пикселях, с фиксированным значением для режима предпросмотра
 */
@Dimension
internal fun AbstractHeightModel.getButtonSizeDimension(button: View) =
        if (button.isInEditMode) PREVIEW_BUTTON_SIZE_PX else globalVar.getDimenPx(button.context)

/**
 * @param customRadius Показывает, задан ли новый радиус или используется существующий.
 *                     [Float.NaN], если не задан и
 *                     используется только дефолтное значение для определенной модели.
 *                     В противном случае имеет любое числовое значение радиуса.
 * @return Радиус элемента в десятичных пикселях, с фиксированным значением для режима предпросмотра.
 */
@Dimension
internal fun SbisButtonSize.getCornerRadiusDimension(button: View, customRadius: Float) =
        when {
            // Preview is checked first, so a custom radius is ignored in the editor.
            button.isInEditMode -> PREVIEW_CORNER_RADIUS
            // Without a custom radius, the radius is half the size dimension, e.g. 40 px gives 20
            // px.
            customRadius.isNaN() -> globalVar.getDimen(button.context) / 2
            else -> customRadius
        }

/**
 * @return Размеры иконки в целых пикселях, с фиксированным значением для режима предпросмотра.
 */
@Dimension
internal fun SbisButtonIconSize.getIconSizeDimension(button: View, scaleOn: Boolean = false) =
        when {
            button.isInEditMode -> PREVIEW_CONTENT_SIZE_PX
            scaleOn -> globalVar.getScaleOnDimenPx(button.context)
            else -> globalVar.getDimenPx(button.context)
        }

/**
 * @return Пробел между иконкой и заголовком в пикселях, с фиксированным значением для режима предпросмотра.
 */
@Dimension
internal fun AbstractHeightModel.getInnerSpacingDimension(button: View) =
        when {
            button.isInEditMode -> PREVIEW_INNER_SPACING
            // Only SbisButtonSize carries innerSpacing; other height models get no gap.
            this is SbisButtonSize -> innerSpacing.getDimen(button.context)
            else -> PREVIEW_INNER_SPACING_DEFAULT
        }

/**
 * @return Горизонтальные отступы в пикселях, с фиксированным значением для режима предпросмотра.
 */
@Dimension
internal fun SbisButtonPlacement.getSidePaddingDimension(button: View) =
        if (button.isInEditMode) PREVIEW_SIDE_PADDING else offset.getDimen(button.context)

/**
 * @return Размеры заголовка в целых пикселях, с фиксированным значением для режима предпросмотра.
 */
@Dimension
internal fun SbisButtonTitleSize.getTitleSizeDimension(button: View, scaleOn: Boolean = false) =
        when {
            button.isInEditMode -> PREVIEW_CONTENT_SIZE_PX
            // Without scaling, the title takes the scale-off size, unlike the icon's plain size.
            scaleOn -> globalVar.getScaleOnDimenPx(button.context)
            else -> globalVar.getScaleOffDimenPx(button.context)
        }
