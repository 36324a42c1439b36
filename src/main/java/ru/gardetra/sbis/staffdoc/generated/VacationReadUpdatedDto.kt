/*
 * @Parcelize generates the Parcelable code, so these two lists, empty by default, can travel in an
 * Intent or Bundle.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class VacationReadUpdatedDto(public var docUuids: ArrayList<UUID> = ArrayList(),
    public var cloudDocIds: ArrayList<Long> = ArrayList()) : Parcelable
