/*
 * Parcelable arguments for a time selection screen. queueId has no default and must always be
 * passed, even as null, while nomenclatureTimeLength and cartId may be omitted.
 */
package ru.gardetra.sbis.calendar_decl.clients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class TimeSelectionScreenArgs(
    val clientId: Int,
    val salePointId: Int,
    val queueId: Int?,
    val nomenclatureTimeLength: Int? = null,
    val cartId: UUID? = null
): Parcelable
