/*
 * Parcelable holder of a penalty document id and an optional map point to open.
 */
package ru.gardetra.sbis.penalty.api

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

@Parcelize
data class PenaltyInputParams(
    val docId: UUID,
    val coordinate: SabyMapGeoPoint? = null
) : Parcelable
