/*
 * Lists TITLE as the single field a path search can match.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfMilestonesModelMapOfStringStringSearchFields {
    TITLE,
}
