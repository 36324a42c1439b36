/*
 * Filter whose mode is PHONE unless TABLET is given.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class CarouselOfFavoritedFilter constructor(
    var mode: CarouselOfFavoritedMode = CarouselOfFavoritedMode.PHONE
)
