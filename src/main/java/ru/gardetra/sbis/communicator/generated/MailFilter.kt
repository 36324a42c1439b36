/*
 * Holds the criteria for a mail query: a filter kind that defaults to ALL, optional date bounds, a
 * mailbox, a parent folder and chain grouping.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class MailFilter(
    var type: MailFilterType = MailFilterType.ALL,
    var fromDate: Date? = null,
    var toDate: Date? = null,
    var mailbox: String? = null,
    var parentFolderId: UUID? = null,
    var groupByChains: Boolean? = null
)
