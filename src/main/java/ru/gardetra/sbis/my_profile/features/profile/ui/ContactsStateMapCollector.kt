package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Преобразователь состояния стора в состояние View с контактными данными.
 *
 * @property collector преобразователь, который эмиссит результат преобразования.
 * @property fragment фрагмент, из которого берется контекст для построения модели.
 */
internal class ContactsStateMapCollector(
    private val collector: FlowCollector<ContactsMviView.Model>,
    private val fragment: Fragment,
) : FlowCollector<ProfileStore.State> {

    /**
     * The context is read on every emission, not cached. If the fragment is detached,
     * requireContext throws IllegalStateException and the state collection fails.
     */
    override suspend fun emit(value: ProfileStore.State) {
        // На основе полученного состояния создается модель для view с контактными данными.
        val contactsStateModel = value.getContactsStateModel(fragment.requireContext())
        // Эта модель эмиссится.
        collector.emit(contactsStateModel)
    }
}
