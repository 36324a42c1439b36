package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Фон визитки.
 */
@Parcelize
data class BusinessCardBackground(
    val fill: BusinessCardBackgroundFill? = null,
    val imageUrl: String? = null,
    val textureUrl: String? = null,
): Parcelable
