package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Модель радиального градиента. */
@Parcelize
data class BusinessCardRadialGradient(
    /** Список точек градиента. */
    val colorStops: List<BusinessCardBackgroundLinearColorStop>,
) : Parcelable
