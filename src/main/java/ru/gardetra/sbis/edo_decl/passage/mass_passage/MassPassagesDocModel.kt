package ru.gardetra.sbis.edo_decl.passage.mass_passage

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Представляет необходимую информацию по каждому документу
 */
@Parcelize
data class MassPassagesDocModel(
    val docId: UUID,
    val docCloudId: Long,
    val docActiveEventId: UUID,
    val docActiveEventCloudId: Long
) : Parcelable
