package ru.gardetra.sbis.design.checkbox.models

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель, описывающая контент восьмиугольника чекбокса. Возможные типы контента: текст, иконка
 */
sealed class SbisCheckboxContent {

    /**
     * Текст в центре чекбокса
     * @property text текст
     * @property color цвет текста. Задавать фиксированный цвет в случае, если требуется отрисовать
     * текст независимо от состояния чекбокса. Текст цвета "sbisColorOnPrimary" будет виден только
     * при выбранном значении чекбокса.
     * @property isMaxLines признак значимости текста. При проблемах с переносом текста и
     * отображением на одной строке, флаг сообщит, что следует умалчивать текст переносом на новую
     * строку, а скрывать: чекбокс будет отрисован как пустой восьмиугольник
     */
    data class TextContent(
        val text: String,
        @ColorInt val color: Int? = null,
        var isMaxLines: Boolean? = null,
    ) : SbisCheckboxContent()

    /**
     * Иконка в центре чекбокса
     * @property icon иконка
     * @property color цвет. Задавать фиксированный цвет в случае, если требуется отрисовать текст
     * независимо от состояния чекбокса. Пиктограмма цвета "sbisColorOnPrimary" будет видна только
     * при выбранном значении чекбокса.
     */
    data class FontIconContent(
        val icon: SabyFontIcon,
        @ColorInt val color: Int? = null,
    ) : SbisCheckboxContent()

    /**
     * Пиктограмма в центре чекбокса
     * @property drawable изображение
     * @property color цвет пиктограммы. Задавать фиксированный цвет (см. [SbisCheckboxContent.FontIconContent])
     * @property iconText текст пиктограммы (см. [SbisIconHelper])
     */
    data class IconContent private constructor(
        val drawable: Drawable?,
        val iconText: CharSequence?,
        @ColorInt val color: Int?
    ) : SbisCheckboxContent() {
        /**
         * Only these public constructors can build an IconContent, so exactly one of drawable and
         * iconText is non-null. This one sets iconText to null, leaving the drawable as the sole
         * content.
         */
        constructor(drawable: Drawable, @ColorInt color: Int? = null) : this(drawable, null, color)
        /**
         * The mirror case: drawable is null and the text is the content. Two overloads instead of
         * two nullable defaults stop callers from passing both or neither.
         */
        constructor(iconText: CharSequence, @ColorInt color: Int? = null) : this(null, iconText, color)
    }

    /**
     * Контент отсутствует. Чекбокс отрисует пустой восьмиугольник с рамкой
     */
    object NoContent : SbisCheckboxContent()
}
