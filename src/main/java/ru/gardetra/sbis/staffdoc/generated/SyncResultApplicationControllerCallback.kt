/*
 * Base class for named receivers of EventData. Subclasses implement onEvent, and name() returns
 * the constructor value.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
abstract class SyncResultApplicationControllerCallback(val name: String = "")
{
   fun name(): String {
       return name
   }
   abstract fun onEvent(info: EventData)
}
