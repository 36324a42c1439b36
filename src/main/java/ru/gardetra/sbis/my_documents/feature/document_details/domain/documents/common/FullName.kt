/*
 * Parcelable name parts, each defaulting to empty text so omitted parts are never null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
) : Parcelable
