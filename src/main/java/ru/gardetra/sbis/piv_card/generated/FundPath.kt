/*
 * Wraps a single FundFolderViewModel as a path, defaulting to a default-constructed folder.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class FundPath(
    var path: FundFolderViewModel = FundFolderViewModel()
) {}
