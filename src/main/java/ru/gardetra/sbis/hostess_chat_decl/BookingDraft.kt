/*
 * Holds a partly filled booking for a chat. Only quantity and time must be given; the other fields
 * may be null.
 */
package ru.gardetra.sbis.hostess_chat_decl

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a draft can be put into a Bundle.
 */
@Parcelize
data class BookingDraft(
    val name: String? = null,
    val phone: String? = null,
    val comment: String? = null,
    val quantity: Long,
    val time: Date,
    val tableId: UUID? = null
) : Parcelable
