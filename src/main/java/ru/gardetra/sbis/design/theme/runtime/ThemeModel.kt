package ru.gardetra.sbis.design.theme.runtime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Runtime representation of the theme.
 */
@Parcelize
data class ThemeModel(
    val colors: ThemeColors = ThemeColors.getEmpty(),
    val zen: ZenThemeModel? = null,
) : Parcelable
