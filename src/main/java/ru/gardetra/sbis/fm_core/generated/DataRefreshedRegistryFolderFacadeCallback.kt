/*
 * Base for callbacks passed to the data-refreshed event: subclasses implement onEvent, and name()
 * returns the constructor's name.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedRegistryFolderFacadeCallback
constructor(
        val name: String = "") {
    abstract fun onEvent()

    fun name(): String {
        return name
    }
}
