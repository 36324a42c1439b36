/*
 * Modes for the carousel filter; the filter defaults to PHONE.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
enum class CarouselOfFavoritedMode {
    PHONE,
    TABLET

}
