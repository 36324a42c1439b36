/*
 * Lists four presentation modes: an edit window and three selection screens.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class VisualPresentationType {
  EDIT_WINDOW,
  EXECUTOR_SELECTION,
  CONTRACTOR_SELECTION,
  WORK_AREA_SELECTION;
}
