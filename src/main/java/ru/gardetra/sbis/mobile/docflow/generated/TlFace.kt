package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Автогенерируемый класс TlFace
 */
@Keep
@Parcelize
data class TlFace(
    var uuid: UUID? = null,
    var name: String = "",
    var url: String? = null,
    var stub: PersonDecoration = PersonDecoration()
) : Parcelable
