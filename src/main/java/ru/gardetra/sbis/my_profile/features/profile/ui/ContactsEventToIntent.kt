/*
 * Turns a contacts block event into a store intent in two steps: `toContactsIntent` first, then
 * `mapToProfileIntent`, whose result is returned as a `ContactsIntent`.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.ContactsIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.mapToProfileIntent

/**
 * Преобразователь событий блока "Контакты" в намерения.
 */
internal object ContactsEventToIntent : (@JvmSuppressWildcards ContactsMviView.Event) -> ContactsIntent {

    override fun invoke(event: ContactsMviView.Event): ContactsIntent {
        return event.toContactsIntent().mapToProfileIntent()
    }
}
