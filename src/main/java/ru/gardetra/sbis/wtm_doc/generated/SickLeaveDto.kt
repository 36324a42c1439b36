/*
 * Carries one sick-leave record: its start and end times, document and person identifiers, and an
 * optional chain id, description, linked RpDocument and error text.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument
import java.util.Date
import java.util.UUID

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the object can pass
 * between Android components, while Keep protects it from shrinking.
 */
@Keep
@Parcelize
data class SickLeaveDto(
    var timeStart: Date,
    var timeEnd: Date,
    var timezone: Int = 0,
    // уникальный ID документа
    var documentUuid: UUID,
    var documentId: Long = 0,
    var personUuid: UUID,
    var chainId: Long? = null,
    var slDescription: String? = null,
    // документ РП
    var rpDocument: RpDocument? = null,
    var errorMessage: String? = null) : Parcelable
