package ru.gardetra.sbis.design_tile_view

/**
 * Модель изображения плитки.
 *
 * @property images изображения: несколько изображений складываются в коллаж (не более четырёх).
 * @property alignment положение изображения в плитке.
 * @property shape форма изображения.
 * @property placeholder плейсхолдер, пока изображения нет.
 * @property darkContentBackground затемнять изображение под контентом, чтобы контент читался поверх него.
 * @property hasBorder рисовать ли рамку вокруг изображения.
 */
data class SbisTileViewImageModel(
    val images: List<TileViewImage>,
    val alignment: SbisTileViewImageAlignment = SbisTileViewImageAlignment.TOP,
    val shape: SbisTileViewImageShape = Rectangle(),
    val placeholder: SbisTileViewPlaceholder? = null,
    val darkContentBackground: Boolean = false,
    val hasBorder: Boolean = shape.hasBorder
) {

    /**
     * Модель с одним изображением; null - изображения нет.
     */
    constructor(
        image: TileViewImage?,
        alignment: SbisTileViewImageAlignment = SbisTileViewImageAlignment.TOP,
        shape: SbisTileViewImageShape = Rectangle(),
        placeholder: SbisTileViewPlaceholder? = null,
        darkContentBackground: Boolean = false,
        hasBorder: Boolean = shape.hasBorder
    ) : this(listOfNotNull(image), alignment, shape, placeholder, darkContentBackground, hasBorder)
}
