/*
 * Dagger assisted-injection factory that builds a ContactMapper from a selection mode and the
 * LiveData of selected contact ids, both supplied at runtime.
 */
package ru.gardetra.sbis.clients_contact_list.data

import androidx.lifecycle.MutableLiveData
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.clients_contact_list.feature.SelectionType

@AssistedFactory
internal interface ContactMapperFactory {

    fun create(
        selectionType: SelectionType,
        selectedIds: MutableLiveData<Set<UUID>>
    ): ContactMapper
}
