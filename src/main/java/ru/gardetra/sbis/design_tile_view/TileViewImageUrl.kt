package ru.gardetra.sbis.design_tile_view

import android.net.Uri
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSource
import ru.gardetra.sbis.saby_image.decl.toSource

/**
 * Изображение плитки по адресу.
 *
 * @property url адрес изображения; пустой адрес означает, что изображения нет.
 */
data class TileViewImageUrl(val url: String) : TileViewImage {

    override fun toSource(): SabyImageSource? =
        url.takeIf { it.isNotBlank() }?.let { SabyImagePlainSource.ByUri(Uri.parse(it)).toSource() }
}
