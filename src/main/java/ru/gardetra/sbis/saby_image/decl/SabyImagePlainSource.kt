/*
 * A plain image source is either a Uri or a drawable resource id, and both compare by value.
 */
package ru.gardetra.sbis.saby_image.decl

import android.net.Uri
import androidx.annotation.DrawableRes

sealed interface SabyImagePlainSource {
    data class ByUri(val uri: Uri) : SabyImagePlainSource
    data class ByRes(@DrawableRes val resId: Int) : SabyImagePlainSource
}
