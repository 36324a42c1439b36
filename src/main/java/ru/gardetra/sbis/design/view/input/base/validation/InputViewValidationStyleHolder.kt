package ru.gardetra.sbis.design.view.input.base.validation

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Default cap of two lines for comment text. It is kept separate from the validation status limit
 * below, which has no practical cap by default.
 */
const val DEFAULT_COMMENT_MAX_LINES = 2
/**
 * Default for validationMaxLines in InputViewValidationStyleHolder. The constructor that takes a
 * Context never passes that parameter, so every holder built from the theme gets this value.
 * Integer.MAX_VALUE stands for "no line limit", so a status of any length fits within it.
 */
const val DEFAULT_VALIDATION_STATUS_MAX_LINES = Integer.MAX_VALUE

/**
 * Объект содержит все данные для стилизации элементов статуса валидации.
 *
 * @property validationDefaultColor Цвет нижней полосы при обычном статусе поля.
 * @property validationDefaultColorReadOnly Цвет нижней полосы поля для ReadOnly поля.
 * @property validationTextDefaultColor Цвет текста статуса при обычном статусе поля.
 * @property validationErrorColor Цвет нижней полосы при ошибке валидации.
 * @property validationWarningColor Цвет нижней полосы при предупреждении валидации.
 * @property validationSuccessColor Цвет нижней полосы при успехе валидации.
 * @property validationTextErrorColor Цвет текста статуса при ошибке валидации.
 * @property validationTextWarningColor Цвет текста статуса при предупреждении валидации.
 * @property validationTextSuccessColor Цвет текста статуса при успехе валидации.
 * @property validationTextSize Размер статуса при обычном состоянии.
 * @property validationTextSizeAccent Размер статуса при валидации.
 * @property validationTextPaddingTop Отступа сверху статуса валидации.
 * @property validationTypeface Шрифт статуса валидации.
 * @property validationMaxLines Максимальное кол-во строк в статусе валидации.
 *
 */
class InputViewValidationStyleHolder(
    @ColorInt val validationDefaultColor: Int,
    @ColorInt val validationDefaultColorReadOnly: Int,
    @ColorInt val validationErrorColor: Int,
    @ColorInt val validationWarningColor: Int,
    @ColorInt val validationSuccessColor: Int,
    @ColorInt val validationTextDefaultColor: Int,
    @ColorInt val validationTextErrorColor: Int,
    @ColorInt val validationTextWarningColor: Int,
    @ColorInt val validationTextSuccessColor: Int,
    @Px val validationTextSize: Float,
    @Px val validationTextSizeAccent: Float,
    @Px val validationTextPaddingTop: Int,
    val validationTypeface: Typeface?,
    val validationMaxLines: Int = DEFAULT_VALIDATION_STATUS_MAX_LINES
) {
    /**
     * Конструктор, получающий дефолтные значения оформления из общей темы.
     */
    constructor(context: Context) : this(
        validationDefaultColor = BorderColor.UNACCENTED.getValue(context),
        validationDefaultColorReadOnly = BorderColor.READ_ONLY.getValue(context),
        validationErrorColor = BorderColor.DANGER.getValue(context),
        validationWarningColor = BorderColor.WARNING.getValue(context),
        validationSuccessColor = BorderColor.SUCCESS.getValue(context),
        validationTextDefaultColor = TextColor.UNACCENTED.getValue(context),
        validationTextErrorColor = TextColor.DANGER.getValue(context),
        validationTextWarningColor = TextColor.WARNING.getValue(context),
        validationTextSuccessColor = TextColor.SUCCESS.getValue(context),
        validationTextSize = FontSize.X3S.getScaleOnDimenPx(context).toFloat(),
        validationTextSizeAccent = FontSize.XS.getScaleOnDimenPx(context).toFloat(),
        validationTextPaddingTop = Offset.X2S.getDimenPx(context),
        validationTypeface = TypefaceManager.getRobotoRegularFont(context)
    )
}
