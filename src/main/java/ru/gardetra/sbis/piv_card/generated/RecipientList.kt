/*
 * Mutable list of recipients, empty unless filled.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class RecipientList(
    var list: ArrayList<Recipient> = ArrayList()
) {
}
