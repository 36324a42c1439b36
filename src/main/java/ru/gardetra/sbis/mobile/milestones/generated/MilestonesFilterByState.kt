/*
 * Lists the milestone states a filter can choose from. MilestonesCollectionFilter uses ALL by
 * default.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

@Keep
enum class MilestonesFilterByState {
    ALL,
    ACTIVE,
    IN_PROGRESS,
    PLANNING,
    CLOSED
}
