/*
 * Pairs a TaxWithNotification model with a mutable list of TaxReason entries, empty by default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class ForBuyingHome(var model: TaxWithNotification, var deductionReasons: ArrayList<TaxReason> = arrayListOf())
