/*
 * Mutable data holder for one fund kind row: id, names, optional icon, group flag and optional
 * highlighted blocks.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class FundKindViewModel(
    var guid: String = "",
    var name: String = "",
    var kindName: String = "",
    var virtualCoinIcon: String? = null,
    var isGroup: Boolean = false,
    var highlighted: ArrayList<HighlightedBlock>? = null
) {}
