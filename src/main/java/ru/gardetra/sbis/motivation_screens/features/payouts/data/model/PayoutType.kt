/*
 * Three payout states: in progress, planning and paid.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.data.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
enum class PayoutType {
    IN_PROGRESS,
    PLANNING,
    PAID
}
