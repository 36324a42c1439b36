/*
 * Holds a session UUID and a failed-processing flag as one Parcelable value.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code for both constructor properties.
 */
@Parcelize
data class MassPassagesExecutorConfig(
    val sessionKey: UUID,
    val enableFailedProcessing: Boolean,
) : Parcelable
