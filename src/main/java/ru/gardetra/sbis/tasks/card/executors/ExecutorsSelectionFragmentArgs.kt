/*
 * Parcelable fragment arguments: Preset carries identifiers plus a contractor-only flag, while
 * Preselect carries identifiers only.
 */
package ru.gardetra.sbis.tasks.card.executors

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

sealed class ExecutorsSelectionFragmentArgs : Parcelable {

    @Parcelize
    data class Preset(val ids: List<UUID>, val isContractorOnly: Boolean) : ExecutorsSelectionFragmentArgs()

    @Parcelize
    data class Preselect(val ids: List<UUID>) : ExecutorsSelectionFragmentArgs()
}
