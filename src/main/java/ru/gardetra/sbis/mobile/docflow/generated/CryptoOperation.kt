/*
 * Mutable Parcelable record pairing a title and an operation UUID with an optional thumbprint,
 * which defaults to null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CryptoOperation(
    var title: String,
    var operationId: UUID,
    var thumbprint: String? = null
) : Parcelable
