/*
 * Groups PivShortKindViewModel entries into encouragements and penalties, both empty lists by
 * default.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class PivShortKindViewModelList (
    var encouragements: ArrayList<PivShortKindViewModel> = arrayListOf(),
    var penalties: ArrayList<PivShortKindViewModel> = arrayListOf()
)
