/*
 * Base for named listeners; subclasses implement onEvent to receive a list of persons.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep

@Keep
abstract class OnDelegatesChangedCallback(
    val name: String = ""
) {

	fun name(): String = name

	abstract fun onEvent(persons: ArrayList<FilterPerson>)
}
