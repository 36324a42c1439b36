package ru.gardetra.sbis.saby_map.plugins.api.plugins

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс, содержащий полную конфигурацию визуального отображения точки.
 * Формат для описания внешнего вида точки на карте.
 *
 * @param icon Иконка маркера.
 * @param pinAppearance Дополнительная конфигурация визуального отображения точки.
 * @param text Текст под маркером.
 * @param subText Дополнительный текст под маркером.
 * @param priorityLevel Приоритет отображаемого маркера.
 *
 * @see MapDesignPointConfigSelector
 */
data class MapDesignPointConfig(
    val icon: Icon = Icon.Common,
    val pinAppearance: PinAppearance? = null,
    val text: Text? = null,
    val subText: Text? = null,
    val priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
) {

    /**
     * Класс для задания иконки маркера.
     */
    sealed class Icon {

        /**
         * Текущая иконка.
         */
        data object Common : Icon()

        /**
         * Иконка, заданная ресурсом в проекте.
         *
         * @param icon Id drawable-ресурса.
         */
        data class Drawable(@DrawableRes val icon: Int) : Icon()

        /**
         * Каунтер на маркере.
         *
         * @param text Текст на заднем фоне.
         */
        data class Counter(val text: Text) : Icon()

        /**
         * Пользовательское отображение иконки.
         *
         * @param url Содержимое.
         * @param placeholder Заглушка до загрузки.
         */
        data class Url(val url: String, val placeholder: Icon = Common) : Icon()

        /**
         * Иконка, заданная символом шрифта Sabyfont.
         *
         * @param icon Содержимое.
         * @param fontIcon Иконка шрифта.
         */
        data class Info(val icon: String, val fontIcon: SabyFontIcon? = null) : Icon() {

            /**
             * Lets a caller give only a font glyph. The icon text is set to an empty string and
             * fontIcon is never null here, whereas the primary constructor defaults fontIcon to
             * null.
             */
            constructor(fontIcon: SabyFontIcon) : this(icon = "", fontIcon = fontIcon)
        }

        /**
         * Изображение, заданное [Bitmap].
         *
         * @param bitmap Изображение для маркера.
         * @param pinTransformation Трансформация маркера, устанавливаемого как Bitmap.
         */
        data class BitmapReplacement(
            val bitmap: Bitmap,
            val pinTransformation: PinTransformation? = null,
        ) : Icon()
    }

    /**
     * Дополнительная конфигурация визуального отображения точки.
     *
     * @property color Цвет иконки.
     * @property alpha Прозрачность иконки.
     */
    data class PinAppearance(
        val color: SbisColor,
        @FloatRange(from = 0.0, to = 1.0) val alpha: Float = 1f,
    )

    /**
     * Текст маркера.
     *
     * @property label Содержимое текста.
     * @property appearance Дополнительные настройки отображения текста.
     */
    data class Text(val label: String, val appearance: TextAppearance? = null)

    /**
     * Свойства текста.
     *
     * @property color Цвет текста.
     */
    data class TextAppearance(
        val color: SbisColor,
    )
}
