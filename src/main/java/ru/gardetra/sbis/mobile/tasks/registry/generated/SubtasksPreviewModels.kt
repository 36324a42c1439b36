/*
 * Holds the result of a load: the list of subtask view models and an optional full-list button.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class SubtasksPreviewModels(
    var subtasks: ArrayList<SubtasksModelViewInfo> = arrayListOf(),
    var showFullButton: ShowFullButtonModel? = null,
)
