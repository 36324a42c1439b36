/*
 * Carries a phase's id and title for display. searchHighlights maps each searchable field to a
 * list of integer pairs and starts empty.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class HPhaseViewItem (
    var id: UUID,
    var title: String = "",
    var searchHighlights: HashMap<HPhaseViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
)
