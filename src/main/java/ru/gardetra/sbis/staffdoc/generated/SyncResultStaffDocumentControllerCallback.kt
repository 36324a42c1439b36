package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Subscriber for SyncResultStaffDocumentControllerEvent; override onEvent to receive each
 * EventData.
 */
@Keep
abstract class SyncResultStaffDocumentControllerCallback(val name: String = "")
{
   fun name(): String {
       return name
   }
   abstract fun onEvent(info: EventData)
}
