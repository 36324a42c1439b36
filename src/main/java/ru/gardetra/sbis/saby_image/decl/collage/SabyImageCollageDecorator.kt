package ru.gardetra.sbis.saby_image.decl.collage

import android.graphics.Canvas

/**
 * Декоратор, дополняющий изображение.
 */
fun interface SabyImageCollageDecorator {
    /**
     * Добавить на [canvas] любые изображения поверх коллажа.
     */
    fun decorate(canvas: Canvas)
}
