/*
 * Supplies the passage interface, which comes from the time-off controller singleton.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import androidx.annotation.WorkerThread

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

@WorkerThread
@Parcelize
internal class PassageDIImpl : PassageDI {
  /**
   * Each call returns a new Lazy, and passage() runs only when its value is first read.
   */
  override fun iPassage(): Lazy<IPassage> = lazy {
    TimeOffController.instance().passage()
  }
}
