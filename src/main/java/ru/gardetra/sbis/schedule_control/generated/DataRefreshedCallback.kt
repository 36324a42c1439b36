/*
 * Abstract listener whose onEvent takes a ViolationFilter; name() returns the name given at
 * construction, empty by default.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback constructor(val name: String = "") {

    abstract fun onEvent(filter: ViolationFilter)

    fun name(): String = name

}
