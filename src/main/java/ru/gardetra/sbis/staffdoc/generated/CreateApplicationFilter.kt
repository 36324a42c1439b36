/*
 * Mutable Parcelable set of settings for creating an application; every property has a default, so
 * a bare instance holds empty text, a zero id and the MATERIAL type.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class CreateApplicationFilter(
    var regulationUuid: UUID? = null,
    var docType: String = "",
    var docTypeId: Long = 0L,
    var name: String = "",
    var applicationType: ApplicationType = ApplicationType.MATERIAL,
    var taxType: TaxDeductionType? = null,
    var themeId: Long? = null,
    var themeText: String? = null,
    var defaultReceiveType: Long? = null
): Parcelable
