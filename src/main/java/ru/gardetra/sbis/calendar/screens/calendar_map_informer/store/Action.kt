/*
 * Lists internal store actions; the executor handles Init by running the LoadData intent.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

internal sealed interface Action {

    data object Init : Action {

        override fun toString(): String = "Init"
    }
}
