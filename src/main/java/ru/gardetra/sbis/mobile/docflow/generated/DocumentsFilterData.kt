/*
 * Carries two mutable lists, DocEventId and ReglPhaseId values, each defaulting to empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class DocumentsFilterData(
    var ids: ArrayList<DocEventId> = ArrayList(),
    var reglPhaseIds: ArrayList<ReglPhaseId> = ArrayList()
)
