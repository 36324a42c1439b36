package ru.gardetra.sbis.design.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Поставщик значений токенов темы по их атрибутам.
 */
object ThemeTokensProvider {

    /**
     * Получить цвет токена [tokenRes] из темы [context].
     */
    @ColorInt
    fun getColorInt(context: Context, @AttrRes tokenRes: Int): Int =
        getThemeColorInt(context, tokenRes)

    /**
     * Получить размер токена [dimenAttr] из темы [context].
     */
    @Dimension
    fun getDimen(context: Context, @AttrRes dimenAttr: Int): Float =
        context.getDimen(dimenAttr)

    /**
     * Получить размер токена [dimenAttr] из темы [context] в пикселях.
     */
    @Px
    fun getDimenPx(context: Context, @AttrRes dimenAttr: Int): Int =
        context.getDimenPx(dimenAttr)
}
