/*
 * Pairs a document UUID and a person UUID with an optional chain id and a blocking state, in one
 * Parcelable value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Keep
data class VerifiedParam(
    var docUuid: UUID,
    var personUuid: UUID,
    var chainId: Long? = null,
    var blockingState: BlockingState = BlockingState()
) : Parcelable
