/*
 * Parcelable button settings: a list of hidden entries plus an optional passage button view mode.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegulationButtonsParams(
    val hidden: List<String>,
    val passageButtonViewMode: String?
) : Parcelable
