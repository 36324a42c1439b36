/*
 * Carries one refresh result for dialog messages, with added and changed messages, deleted message
 * ids and optional counters, as a Parcelable.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to a new empty ArrayList, so an empty refresh holds empty lists rather than
 * null.
 */
@Parcelize @Keep
data class TlMessagesRefreshed(
    var added: ArrayList<DialogMessage> = ArrayList<DialogMessage>(),
    var changed: ArrayList<DialogMessage> = ArrayList<DialogMessage>(),
    var deleted: ArrayList<UUID> = ArrayList<UUID>(),
    var counters: TlMessagesCounters? = null
): Parcelable
