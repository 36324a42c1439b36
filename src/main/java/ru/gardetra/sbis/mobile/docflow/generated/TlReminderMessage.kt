/*
 * Carries one reminder message, its sender, text, dates and uuid, as a parcelable data class with
 * defaults for an empty instance.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep // Not obfuscate
@Parcelize
data class TlReminderMessage(
    var sender: TlFace = TlFace(),
    var dateForSticking: String? = null,
    var date: Date? = null,
    var message: String = "",
    var uuid: UUID? = null,
) : Parcelable
