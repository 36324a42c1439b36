/*
 * Parcelable employee record with identity, name, department, position and photo URL, plus a
 * person decoration that may be null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import java.util.UUID

@Parcelize
data class Employee(
    val uuid: UUID,
    val fullname: FullName,
    val department: String,
    val position: String,
    val photoUrl: String,
    val personDecoration: PersonDecoration?
) : Parcelable
