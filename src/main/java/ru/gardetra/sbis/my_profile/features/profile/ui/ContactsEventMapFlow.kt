package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Преобразователь событий view с контактными данными в события стора.
 *
 * @property source поток, события которого обрабатываются.
 * @property callee метод, которым события view преобразуются в события стора.
 */
internal class ContactsEventMapFlow(
    private val source: Flow<ContactsMviView.Event>,
    private val callee: (ContactsMviView.Event) -> Intent
) : Flow<Intent> {

    /**
     * This flow is cold. Each collect wraps the collector anew and maps events one by one, in
     * order, on the collector's coroutine. An exception from callee ends the collection.
     */
    override suspend fun collect(collector: FlowCollector<Intent>) {
        // Обработанные события пробрасываются дальше.
        source.collect(ContactsEventMapCollector(collector, callee))
    }
}
