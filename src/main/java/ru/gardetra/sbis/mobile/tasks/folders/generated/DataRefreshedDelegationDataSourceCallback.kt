/*
 * Listener base holding a name given at construction and returned by name(), plus an argument-free
 * onEvent for subclasses to implement.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Suppress("AddVarianceModifier")
@Keep
abstract class DataRefreshedDelegationDataSourceCallback (
    val name: String = ""
) {
    fun name(): String {
        return name
    }
    abstract fun onEvent()
}
