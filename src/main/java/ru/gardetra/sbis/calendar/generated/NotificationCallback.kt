/*
 * Base for handlers that receive an InformerType and InformerParameter, named at construction.
 */
package ru.gardetra.sbis.calendar.generated

public abstract class NotificationCallback public constructor(
  val name: String = ""
) {
  public abstract fun onEvent(`type`: InformerType, `parameter`: InformerParameter)

  public fun name(): String = name

  public companion object

}
