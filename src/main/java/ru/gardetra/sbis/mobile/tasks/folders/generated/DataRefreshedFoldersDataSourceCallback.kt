/*
 * Listener base with a name fixed at construction and returned by name(), plus an abstract onEvent
 * taking no arguments.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Suppress("AddVarianceModifier")
@Keep
abstract class DataRefreshedFoldersDataSourceCallback (
    val name: String = ""
) {
    fun name(): String {
        return name
    }
    abstract fun onEvent()
}
