package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Преобразователь событий view с контактными данными в события стора.
 *
 * @property collector преобразователь, который эмиссит обработанные события далее.
 * @property callee метод, которым события view преобразуются в события стора.
 */
internal class ContactsEventMapCollector(
    private val collector: FlowCollector<Intent>,
    private val callee: (ContactsMviView.Event) -> Intent
) : FlowCollector<ContactsMviView.Event> {

    /**
     * There is exactly one intent per event, with no filtering. emit suspends until downstream
     * accepts the intent, so a slow store delays the next view event.
     */
    override suspend fun emit(value: ContactsMviView.Event) {
        // Событие трансформируется в intent из стора.
        val intent = callee(value)
        // Intent пробрасывается дальше.
        collector.emit(intent)
    }
}
