package ru.gardetra.sbis.richtext.converter.cfg.style

import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.mikepenz.iconics.typeface.IIcon

/**
 * Стиль изображений превью декорированных ссылок.
 *
 * @property medium размеры изображения среднего размера.
 * @property small размеры изображения маленького размера.
 * @property placeholderBackgroundColor цвет фона плейсхолдера.
 * @property placeholderIcon иконка плейсхолдера.
 * @property placeholderColor цвет иконки плейсхолдера.
 */
data class DecoratedImageStyle(
    val medium: Size,
    val small: Size,
    @ColorInt val placeholderBackgroundColor: Int,
    val placeholderIcon: IIcon,
    @ColorInt val placeholderColor: Int
) {

    /**
     * Размеры изображения.
     *
     * @property cornerRadius радиус скругления углов.
     * @property size сторона изображения.
     */
    data class Size(val cornerRadius: Float, @Px val size: Int)
}
