/*
 * Holds one employee record as a mutable Parcelable data class whose defaults let it be built with
 * no arguments.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Employee (
    var uuid: UUID? = null,
    var id: Long = 0L,
    var surname: String = "",
    var name: String = "",
    var patronymic: String? = null,
    var isFolder: Boolean = false
): Parcelable
