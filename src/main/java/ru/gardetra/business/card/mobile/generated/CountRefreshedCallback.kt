/*
 * Base for count-change listeners: subclasses implement onEvent, which receives a CountType, and
 * each carries a name fixed at construction.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class CountRefreshedCallback(
    name: String = ""
) {
    val name: String

    init {
        this.name = name
    }

    fun name(): String {
        return name
    }

    abstract fun onEvent(actualCount: CountType)

}
