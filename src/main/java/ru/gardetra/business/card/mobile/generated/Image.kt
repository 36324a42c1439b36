/*
 * Holds an image whose url is a Style value, which defaults to Style().
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
data class Image(var url: Style = Style())
