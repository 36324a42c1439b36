/*
 * Describes a creatable document type as a mutable, parcelable record whose subTypes list nests
 * further CreateModel entries into a tree.
 */
package ru.gardetra.sbis.mydoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes subTypes recursively, and every field has a default, so CreateModel() yields an
 * empty entry.
 */
@Parcelize
@Keep
data class CreateModel(
    var regulationUuid: UUID? = null,
    var regulationId: Long? = null,
    var docType: String = "",
    var docTypeId: Long = 0L,
    var name: String = "",
    var applicationType: ApplicationType? = null,
    var taxType: TaxDeductionType? = null,
    var subTypes: ArrayList<CreateModel> = ArrayList(),
    var themeId: Long? = null,
    var themeText: String? = null,
    var defaultReceiveType: Long? = null,
    var docLink: String? = null,
    var note: String? = null
) : Parcelable
