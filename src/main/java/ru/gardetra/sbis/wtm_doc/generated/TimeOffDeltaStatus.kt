/*
 * Two statuses a TimeOffDelta may carry; @Keep stops shrinkers from renaming them.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
public enum class TimeOffDeltaStatus {

  WORKER,

  UNWORKED;
}
