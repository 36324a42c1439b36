package ru.gardetra.sbis.design_tile_view

import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageSource
import ru.gardetra.sbis.saby_image.decl.toSource

/**
 * Изображение плитки по адресу, который строится под размер изображения.
 *
 * @property sizeableUrl размеро-зависимый адрес изображения.
 */
data class TileViewImageSizeableUrl(val sizeableUrl: SabyImageSizeableUrl) : TileViewImage {

    override fun toSource(): SabyImageSource = sizeableUrl.toSource()
}
