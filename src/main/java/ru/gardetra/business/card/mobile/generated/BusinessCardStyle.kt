/*
 * Holds a business card's style as mutable, mostly nullable strings plus a Style value; every
 * field has a default, so BusinessCardStyle() is valid.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
data class BusinessCardStyle(
    var accent: String? = null,
    var background: String? = null,
    var backgroundStyle: Style = Style(),
    var backgroundTexture: String? = null,
    var backgroundImage: String? = null,
    var buttonTextColor: String? = null,
    var dominantColorRGB: String? = null,
    var headers: String? = null,
    var text: String? = null
)
