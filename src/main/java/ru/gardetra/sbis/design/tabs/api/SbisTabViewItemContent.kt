package ru.gardetra.sbis.design.tabs.api

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент содержимого вкладки.
 */
sealed class SbisTabViewItemContent {

    /** Текст вкладки. */
    data class Text(val value: PlatformSbisString) : SbisTabViewItemContent()

    /**
     * Счётчики вкладки; нулевой счётчик не показывается.
     *
     * @property accented акцентный счётчик
     * @property unaccented неакцентный счётчик
     */
    data class Counter(
        val accented: StateFlow<Int>? = null,
        val unaccented: StateFlow<Int>? = null
    ) : SbisTabViewItemContent()

    /**
     * Иконка вкладки.
     *
     * @property icon иконка
     * @property size размер иконки; null - размер текста вкладки
     */
    data class Icon(val icon: SabyFontIcon, val size: SbisDimen? = null) : SbisTabViewItemContent()

    /** Изображение вкладки. */
    data class Image(val drawable: Drawable) : SbisTabViewItemContent()
}
