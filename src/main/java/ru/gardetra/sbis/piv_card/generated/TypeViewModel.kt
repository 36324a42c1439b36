/*
 * Plain data holder for one type entry; its defaults give an empty ENCOURAGEMENT entry with id 0.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class TypeViewModel(var `id`: Long = 0L, var `name`: String = "", var `iconUrl`: String = "", var `type`: RegulationType = RegulationType.ENCOURAGEMENT, var `highlighted`: ArrayList<HighlightedBlock>? = null) {
}
