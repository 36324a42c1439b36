/*
 * Bundles a document's UUID, external id and type into one value that can be put in a Bundle.
 */
package ru.gardetra.sbis.edo.timeline.decl.v2.component.config

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the three constructor properties.
 */
@Parcelize
data class DocTimelineDocumentIds(
    val uuid: UUID,
    val extId: String,
    val type: String
) : Parcelable
