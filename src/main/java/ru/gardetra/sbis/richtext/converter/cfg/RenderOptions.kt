package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Параметры отрисовки богатого текста.
 */
class RenderOptions {

    /** Рисовать ссылки декорированными (превью документа), а не текстом. */
    var isLinkDecorated: Boolean = false
        private set

    /** Рисовать изображения отдельными вью с обтеканием текстом. */
    var isImageWrapped: Boolean = false
        private set

    /** Дополнительный отступ между абзацами в пикселях. */
    var paragraphSpacing: Int = 0
        private set

    /** Рисовать ссылки декорированными. */
    fun drawLinkAsDecorated(draw: Boolean) = apply { isLinkDecorated = draw }

    /** Рисовать изображения отдельными вью. */
    fun drawWrappedImages(draw: Boolean) = apply { isImageWrapped = draw }

    /** Дополнительный отступ [spacing] в пикселях между абзацами. */
    fun paragraphLineSpacing(spacing: Int) = apply { paragraphSpacing = spacing }
}
