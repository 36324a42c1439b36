/*
 * Base for argument-less callbacks: subclasses implement onEvent, and name() returns the
 * constructor value.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

@Keep
abstract class UpdateInfoChangedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()
}
