/*
 * Parcelable value with a name, an object name and local attachment and redaction ids, all
 * defaulting to empty or zero.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RollbackBranchSignedFile(
    var name: String = "",
    var attachmentLocalId: Long = 0,
    var redactionLocalId: Long = 0,
    var objectName: String = ""
) : Parcelable
