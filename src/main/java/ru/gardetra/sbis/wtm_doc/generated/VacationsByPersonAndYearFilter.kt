/*
 * Carries a person UUID, an optional chain id and a start and end date as one Parcelable value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

@Parcelize
@Keep
data class VacationsByPersonAndYearFilter(
    var personUuid: UUID,
    var chainId: Long?,
    var dateStart: LocalDate,
    var dateEnd: LocalDate
) : Parcelable
