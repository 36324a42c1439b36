package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Инициалы и цвет фона.
 */
@Keep
@Parcelize
data class ViewFilterInitials(
    /**
     * Инициалы.
     */
    var initials: String,
    /**
     * Цвет фона в шестнадцатеричном виде.
     */
    var backgroundColorHex: String
) : Parcelable
