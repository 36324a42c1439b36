package ru.gardetra.sbis.design.view.input.base.title

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Holds title style values in pixels. titleColorAccent defaults to titleColor, and
 * titleLeftPositionOffsetRight defaults to titleTopPositionPaddingTop. The context constructor
 * passes neither, so there the accent colour equals the LABEL colour and the left title's right
 * offset equals Offset.S. titleColor, the three sizes and the two top paddings have no defaults.
 */
internal class InputViewTitleStyleHolder(
    /**
     * Цвет заголовка в неактивном режиме.
     */
    @ColorInt val titleColor: Int,
    /**
     * Цвет заголовка в акцентном состоянии
     * (например когда поле получило фокус или в нем появился текст).
     */
    @ColorInt val titleColorAccent: Int = titleColor,
    /**
     * Базовый линейный размер заголовка если он расположен сверх поля ввода.
     */
    @Px val titleTopPositionSize: Float,
    /**
     * Линейный размер заголовка при размещении сверх поля ввода в акцентном состоянии
     * (например когда поле получило фокус).
     */
    @Px val titleTopPositionSizeAccent: Float,
    /**
     * Базовый линейный размер заголовка если он расположен слева от поля ввода.
     */
    @Px val titleLeftPositionSize: Float,
    /**
     * Вертикальный отступ сверху если заголовок расположен сверх поля ввода.
     */
    @Px val titleTopPositionPaddingTop: Int,
    /**
     * Отступ справа от заголовка если он расположен слева от поля ввода.
     */
    @Px val titleLeftPositionOffsetRight: Int = titleTopPositionPaddingTop,
    /**
     * Вертикальный отступ снизу если заголовок расположен сверх поля ввода.
     */
    @Px val titleTopPositionPaddingBottom: Int,
    val typeface: Typeface?
) {

    /**
     * Загружает дефолтные значения стиля заголовка в пикселях.
     */
    constructor(context: Context) : this(
        titleColor = TextColor.LABEL.getValue(context),
        titleTopPositionSize = FontSize.X3S.getScaleOffDimenPx(context)
            .toFloat(),
        titleTopPositionSizeAccent = FontSize.XS.getScaleOffDimenPx(context)
            .toFloat(),
        titleLeftPositionSize = FontSize.M.getScaleOffDimenPx(context).toFloat(),
        titleTopPositionPaddingTop = Offset.S.getDimenPx(context),
        titleTopPositionPaddingBottom = Offset.XS.getDimenPx(context),
        typeface = TypefaceManager.getRobotoRegularFont(context)
    )

}
