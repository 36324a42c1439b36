/*
 * A top-level image source is either a plain source or a sizeable URL.
 */
package ru.gardetra.sbis.saby_image.decl

sealed interface SabyImageSource {
    data class ByPlain(val source: SabyImagePlainSource) : SabyImageSource
    data class BySizeableUrl(val url: SabyImageSizeableUrl) : SabyImageSource
}
