package ru.gardetra.sbis.motivation_screens.features.common.dots.model

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Базовая модель точек
 *
 */
internal interface DotsModel {
    /** Цвет заливки */
    @ColorInt
    fun getColor(context: Context): Int = TextColor.DEFAULT.getValue(context)

    /** Размер */
    val size: FontSize
        get() = FontSize.X2L

    /** Выравнивание */
    val gravity: Int

    /** Размер внутреннего отступа */
    val startPadding: Offset
        get() = Offset.M

    /** Функция предоставления индивидуальной высоты для вью */
    val customHeightProvider: ((Context) -> Int)?
        get() = null
}
