/*
 * Named regulation, typed ENCOURAGEMENT unless set otherwise.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class Regulation(
    var name: String = "",
    var type: RegulationType = RegulationType.ENCOURAGEMENT
) {
}
