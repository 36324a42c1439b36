/*
 * Holds a button title and its result action types; both default to empty.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class ActionButtonInfo(
    var title: String = "",
    var actionType: ArrayList<ResultOfExecuteActionType> = ArrayList<ResultOfExecuteActionType>()
)
