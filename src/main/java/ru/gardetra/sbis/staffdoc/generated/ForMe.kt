/*
 * Holds a free-text comment, empty by default, and a mutable list of TaxReason entries.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class ForMe(var comment: String = "", var deductionReasons: ArrayList<TaxReason> = arrayListOf())
