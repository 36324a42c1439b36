/*
 * Query argument for every EmploymentRecordBook call, holding one person UUID.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RecordBookFilter(

    var personUuid: UUID = UUID(0L, 0L)
)
