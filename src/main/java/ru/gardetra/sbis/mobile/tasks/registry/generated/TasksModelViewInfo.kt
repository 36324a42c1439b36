/*
 * Pairs a task's view data with its action flags, which start from 0.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class TasksModelViewInfo(
  var `data`: TaskViewInfo,

  var actions: EnumFlags<TasksActionsFlags> = EnumFlags<TasksActionsFlags>(0)
)
