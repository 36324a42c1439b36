/*
 * Passes a value downstream only when it is a ProfileDetails with a non-null profile. A value of
 * any other type fails the cast and throws.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails

internal class ProfileFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as ProfileDetails).profile != null) {
            collector.emit(value)
        }
    }
}
