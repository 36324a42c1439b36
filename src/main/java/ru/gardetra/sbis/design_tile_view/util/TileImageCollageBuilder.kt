package ru.gardetra.sbis.design_tile_view.util

import ru.gardetra.sbis.design.saby_image_view.collage.SabyImageCollageBuilder

/**
 * Раскладка коллажа изображений плитки: одно изображение на всю область, несколько - делят её.
 */
internal class TileImageCollageBuilder : SabyImageCollageBuilder()
