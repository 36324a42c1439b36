/*
 * Named callback: subclasses implement onEvent, and name() returns the name given at construction.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
abstract class DocGroupRefreshedCallback(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent()
}
