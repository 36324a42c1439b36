package ru.gardetra.sbis.info_decl.stub

/**
 * Изображение заглушки.
 */
sealed interface ImageModel {

    /** Стандартное изображение с индексом [imageType]. */
    class Default(val imageType: Int) : ImageModel
}
