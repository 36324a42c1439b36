package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Цвет стопы линейного градиента.
 *
 * @param color [BusinessCardBackgroundColor].
 * @param lengthPercentage 0..100.
 */
@Parcelize
data class BusinessCardBackgroundLinearColorStop(
    var color: BusinessCardBackgroundColor,
    var lengthPercentage: Int
) : Parcelable
