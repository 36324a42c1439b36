/*
 * Theme background made of four optional parts, all null by default; Parcelize generates its
 * Parcelable code.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Background(var backgroundFilling: BackgroundFilling? = null,
                      var image: Image? = null,
                      var texture: String? = null,
                      var themeProperties: ThemeProperties? = null) : Parcelable
