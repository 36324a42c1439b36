/*
 * Wraps a profile details flow so collectors receive only entries whose profile is set. Entries
 * with a null profile are dropped without notice.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails

internal class ProfileFilterFlow(private val flow: Flow<ProfileDetails>) : Flow<ProfileDetails> {
    override suspend fun collect(collector: FlowCollector<ProfileDetails>) {
        flow.collect(ProfileFilterCollector(collector))
    }
}
