package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Декорация фото лица: инициалы и цвет фона заглушки.
 */
@Keep
@Parcelize
data class DocFaceDecoration(
    var initials: String = "",
    var backgroundColorHex: String = ""
) : Parcelable
