/*
 * Describes a fund folder by its guid string and name, with optional highlighted blocks.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class FundFolderViewModel (
    var guid: String = "",
    var name: String = "",
    var highlighted: ArrayList<HighlightedBlock>? = null
)
