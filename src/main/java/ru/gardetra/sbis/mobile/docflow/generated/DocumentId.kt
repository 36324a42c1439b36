/*
 * Identifies a document by UUID, extId and type, with no defaults. @Parcelize supplies the
 * Parcelable implementation, so it can travel in an Intent or Bundle.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentId(

    var uuid : UUID,

    var extId : String,

    var type : String

) : Parcelable
