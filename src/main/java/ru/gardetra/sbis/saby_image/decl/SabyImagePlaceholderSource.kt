/*
 * A placeholder source is either a drawable resource id, compared by value, or a Drawable
 * instance, compared by identity.
 */
package ru.gardetra.sbis.saby_image.decl

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed interface SabyImagePlaceholderSource {
    data class ByRes(@DrawableRes val resId: Int) : SabyImagePlaceholderSource
    class ByDrawable(val drawable: Drawable) : SabyImagePlaceholderSource
}
