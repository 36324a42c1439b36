/*
 * Holds one fine's extra-info fields: the document id, an optional date, the UIN, the vehicle, the
 * address and the image strings.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.model

import java.util.Date
import java.util.UUID

internal data class PenaltyDopInfoModel(
    val id: UUID,
    val date: Date?,
    val uin: String,
    val vehicle: String,
    val address: String,
    val images: List<String>
)
