package ru.gardetra.sbis.profiles_utils.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Декорация заглушки фото: инициалы и цвет фона.
 */
@Keep
@Parcelize
data class PersonDecoration(var initials: String = "", var backgroundColorHex: String = "") : Parcelable
