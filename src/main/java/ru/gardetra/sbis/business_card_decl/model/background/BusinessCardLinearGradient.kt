package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Модель линейного градиента. */
@Parcelize
data class BusinessCardLinearGradient(
    /** Угол градиента. */
    val angle: Double,
    /** Список точек градиента. */
    val colorStops: List<BusinessCardBackgroundLinearColorStop>
) : Parcelable
