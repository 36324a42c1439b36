package ru.gardetra.sbis.saby_image.decl.collage

/**
 * Слушатель установки загруженного изображения.
 */
fun interface SabyImageCollageImageSetListener {
    /**
     * Callback после успешной установки изображения.
     */
    fun onImageSet()
}
