package ru.gardetra.sbis.design.logo.utils

import android.content.Context
import android.graphics.Paint
import ru.gardetra.sbis.design.logo.R
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Размеры и краски логотипа из темы [context].
 */
class SbisLogoStyleHolder(context: Context) {

    /** Иконка по умолчанию: атрибут темы logoViewDefaultIcon. */
    val globalAttrIcon: SbisLogoIcon = SbisLogoIcon.DefaultIcon()

    /** Текст по умолчанию. */
    val globalAttrTitle: SbisLogoTitle = SbisLogoTitle.Empty

    /** Размер текста логотипа, px. */
    val logoTextSize: Float = FontSize.XL.getScaleOnDimen(context)

    /** Высота логотипа, px. */
    val viewHeight: Int = IconSize.X2L.getDimenPx(context)

    /** Радиус круга под иконкой в стиле навигации, px. */
    val navigationIconBackgroundCircleRadius: Int = IconSize.X5L.getDimenPx(context) / 2

    /** Отступ текста от иконки в стиле навигации, px. */
    val navigationIconTextOffset: Int = Offset.M.getDimenPx(context)

    /** Отступ текста от иконки, px. */
    val defaultIconTextOffset: Int = context.resources.getDimensionPixelSize(R.dimen.sbis_logo_view_default_icon_text_offset)

    /** Краска круга под иконкой в стиле навигации. */
    val circleIconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BackgroundColor.CONTRAST.getValue(context)
        style = Paint.Style.FILL
    }
}
