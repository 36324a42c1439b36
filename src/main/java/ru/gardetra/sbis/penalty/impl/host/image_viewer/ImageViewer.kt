/*
 * Single-method callback, implementable by a lambda, that opens an image URL.
 */
package ru.gardetra.sbis.penalty.impl.host.image_viewer

/** Просмотрщик изображений. */
internal fun interface ImageViewer {
    fun show(url: String)
}
