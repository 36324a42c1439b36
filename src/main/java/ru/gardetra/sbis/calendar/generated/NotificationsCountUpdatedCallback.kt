/*
 * Base for handlers that receive an Int count, named at construction.
 */
package ru.gardetra.sbis.calendar.generated

public abstract class NotificationsCountUpdatedCallback public constructor(
  val name: String = ""
) {
  public abstract fun onEvent(count: Int)

  public fun name(): String = name

  public companion object

}
