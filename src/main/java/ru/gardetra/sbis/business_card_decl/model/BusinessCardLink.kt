package ru.gardetra.sbis.business_card_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ссылка визитки.
 *
 * @property title название ссылки
 * @property url адрес
 */
@Parcelize
data class BusinessCardLink(
    val title: String,
    val url: String
) : Parcelable
