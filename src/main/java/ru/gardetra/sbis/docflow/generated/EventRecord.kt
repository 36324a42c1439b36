/*
 * Pairs a required EventModel with optional department and executor DocFace, Passage and Phase
 * values, plus an encrypted flag that defaults to false.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

@Keep
@Parcelize
data class EventRecord(
    var event: EventModel,
    var departmentFace: DocFace? = null,
    var encrypted: Boolean = false,
    var executorFace: DocFace? = null,
    var passage: Passage? = null,
    var phase: Phase? = null,
) : Parcelable
