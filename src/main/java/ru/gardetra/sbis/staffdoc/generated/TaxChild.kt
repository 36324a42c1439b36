/*
 * Data holder for one child: name, birth date, order and deduction reasons; birthDate has no
 * default and must be passed.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class TaxChild (
        var fullName: String = "",
        var birthDate: LocalDate,
        var order: Int = 0,
        var deductionReasons: ArrayList<TaxReason> = arrayListOf()
)
