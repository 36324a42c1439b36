package ru.gardetra.sbis.motivation_common.money

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель сущности денег.
 */
@Parcelize
data class Money(
   val value: Double?,

   val showDecimalPart: Boolean,

   val currencyUnicode: String = ""
): Parcelable
