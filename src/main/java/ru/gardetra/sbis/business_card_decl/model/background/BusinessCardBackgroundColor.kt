/*
 * Holds the color code string that the background builder parses as hex.
 */
package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BusinessCardBackgroundColor(val code: String) : Parcelable
