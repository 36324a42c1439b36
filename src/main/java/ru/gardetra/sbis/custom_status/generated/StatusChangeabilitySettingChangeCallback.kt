/*
 * Base for listeners of a changeability setting: subclasses implement onEvent, and name() returns
 * the constructor's name, which is empty by default.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
abstract class StatusChangeabilitySettingChangeCallback constructor (
    val name: String = ""
) {
    fun name(): String = name
    abstract fun onEvent(isChangeable: Boolean)
}
