package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Этап ГПХ документа.
 */
@Parcelize
data class GphPhase(
    val date: CharSequence,
    val comment: CharSequence,
    val sum: Double
) : Parcelable
