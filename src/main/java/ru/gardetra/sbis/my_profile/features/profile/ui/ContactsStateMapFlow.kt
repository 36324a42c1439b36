package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Преобразователь состояния стора в состояние View с контактными данными.
 *
 * @property source поток, события которого обрабатываются.
 * @property fragment фрагмент, из которого берется контекст для построения модели.
 */
internal class ContactsStateMapFlow(
    private val source: Flow<ProfileStore.State>,
    private val fragment: Fragment,
) : Flow<ContactsMviView.Model> {

    /**
     * Every state, including a repeated one, produces a new model. Collection needs the fragment
     * to stay attached, because each emission reads its context.
     */
    override suspend fun collect(collector: FlowCollector<ContactsMviView.Model>) {
        // На основе полученного состояния создается модель для View с контактными данными.
        source.collect(ContactsStateMapCollector(collector, fragment))
    }
}
