package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Внутреннее представление декорации профиля с инициалами для [Face]
 */
@Parcelize
data class FaceDecoration(
    val initials: String,
    val backgroundColorHex: String
) : Parcelable
