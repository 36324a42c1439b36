/*
 * Parcelable executor entry: optional id, type defaulting to OPERATOR_SERVICE, optional role
 * basis; all fields mutable.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExecutorRecord(

    var executorId: Long? = null,

    var executorType: ExecutorType = ExecutorType.OPERATOR_SERVICE,

    var roleBasis: RoleFaceType? = null

) : Parcelable
