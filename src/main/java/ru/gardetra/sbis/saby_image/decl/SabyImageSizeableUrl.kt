/*
 * An image address that can be built for a given integer size, together with an image id.
 */
package ru.gardetra.sbis.saby_image.decl

interface SabyImageSizeableUrl {
    fun buildUrl(size: Int): String
    val imageId: String
}
