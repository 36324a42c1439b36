/*
 * Base for violation-update handlers: subclasses implement onEvent, and the constructor keeps an
 * optional name.
 */
package ru.gardetra.sbis.schedule_control.generated

abstract class ViolationUpdatedCallback(name: String = "") {
   val name: String

   fun name(): String {
      return name
   }

   abstract fun onEvent(violation: Violation)

   init {
      this.name = name
   }

   companion object
}
