/*
 * Carries one nomenclature item's identity, name, prices and optional quantity and duration as a
 * Parcelable value.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.UUID

/**
 * Only uuid has no default and must be supplied.
 */
@Keep
@Parcelize
public data class NomenclatureDto(
    var uuid: UUID,
    var name: String = "",
    var totalPrice: Double = 0.0,
    var unitPrice: Double = 0.0,
    var quantity: Int? = null,
    var duration: Long? = null
): Parcelable
