/*
 * Event kinds for employment records; EmploymentCompanyDetailsRecordVM holds one nullable, null
 * meaning unknown, and matches items by date plus type.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Типы события кадровой работы.*/
@ExcludeFromCoverageGenerated
internal enum class RecordType {
    HIRE,
    TRANSFER_DEPARTMENT,
    TRANSFER_POSITION,
    DISMISSAL,
    RENAME,
    DETERMINATION,
    PROHIBITION,
    EVENT,
    SUSPENSION,
    RECOVERY,
    START_GPH,
    END_GPH
}
