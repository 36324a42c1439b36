/*
 * Parcelable choice passed to the fragment: Preset fixes the ids and the contractor-only flag for
 * the component, while Preselect only seeds the recipient picker with its ids.
 */
package ru.gardetra.sbis.tasks.create.executors

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class ExecutorsSelectionFragmentArgs : Parcelable {

    @Parcelize
    data class Preset(
        val ids: List<UUID>,
        val isContractorOnly: Boolean,
    ) : ExecutorsSelectionFragmentArgs()

    @Parcelize
    data class Preselect(
        val ids: List<UUID>,
    ) : ExecutorsSelectionFragmentArgs()
}
