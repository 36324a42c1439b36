/*
 * Abstract listener whose onEvent receives a ViolationCount; name() returns the name given at
 * construction, empty by default.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

@Keep
abstract class ViolationCountUpdatedCallback constructor(val name: String = "") {

    abstract fun onEvent(violationCount: ViolationCount)

    fun name(): String = name

}
