/*
 * Pairs a meeting id with a company id; both are required.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MeetingCompanyMtm(
        var meetingId: UUID,
        var companyId: Long
) {

}
