package ru.gardetra.sbis.design_tile_view

import ru.gardetra.sbis.saby_image.decl.SabyImageSource

/**
 * Изображение плитки [ru.gardetra.sbis.design_tile_view.view.SbisTileView].
 */
sealed interface TileViewImage {

    /**
     * Источник для загрузки изображения или null, если изображения нет.
     */
    fun toSource(): SabyImageSource?
}
