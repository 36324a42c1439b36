/*
 * Holds one loaded employee profile and feeds it into the view model's reducer as a quick-share
 * event.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.domain.ContactsShareEvent
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Передаёт загруженный профиль [EmployeeProfile] в редьюсер [ContactsShareViewModel]
 * событием [ContactsShareEvent.ContactQuickShareEvent.OnProfileLoaded].
 */
internal class OnProfileLoadedDispatcher(
    private val viewModel: ContactsShareViewModel,
    private val profile: EmployeeProfile,
) {
    /**
     * Each call sends a new event carrying the same captured profile, so calling it twice reduces
     * it twice.
     */
    fun dispatch() {
        viewModel.reducer.reduce(ContactsShareEvent.ContactQuickShareEvent.OnProfileLoaded(profile))
    }
}
