/*
 * Lists the fields available for searching; TITLE is its only value.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

/** @SelfDocumented */
@Keep
enum class PathModelOfIdOfSidePanelItemModelMapOfStringStringSearchFields {
    TITLE,
}
