/*
 * Keeps the set of selected contact ids and reports whether it differs from an earlier baseline
 * selection. Each new id set is turned into ContactItem objects by reading from ContactService on
 * the IO dispatcher. setEarlySelected builds the baseline from the given ids plus the ids of
 * contact data and representatives read by pks, then posts it as the current selection.
 * resetSelection clears the current selection but keeps the baseline.
 */
package ru.gardetra.sbis.clients_contact_list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.clients_contact_list.data.map
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem
import ru.gardetra.sbis.crm.generated.ContactService

/**
 * Вьюмодель контактов выбранных клиентов
 */
class ContactsViewModel @Inject constructor() : ViewModel() {

    private val contactService = ContactService.instance()
    /**
     * Baseline for onChangedContacts; only setEarlySelected replaces it.
     */
    private var earlySelected = emptySet<UUID>()

    val selectedIds = MutableLiveData<Set<UUID>>(emptySet())
    /**
     * True when the current selection differs from the baseline; for example, baseline {a} with
     * selection {a, b} gives true, and clearing to empty also gives true.
     */
    val onChangedContacts: LiveData<Boolean> = selectedIds.map {
        it.toSet() != earlySelected.toSet() // Сравниваем копии множеств
    }

    /**
     * Each record becomes a ContactItem holding either the mapped representative or the mapped
     * contact data, with the other slot null.
     */
    private suspend fun mapFromController(ids: Set<UUID>) : Set<ContactItem> = withContext(Dispatchers.IO){
        contactService.readClientContacts(ArrayList(ids))
            .map {
                ContactItem(
                    if (it.isRepresentativeModel) it.fieldRepresentativeModel?.map() else null,
                    if (it.isContactDataModel) it.fieldContactDataModel?.map() else null
                )
            }
            .toSet()
    }

    /**
     * Выбранные контакты выбранных клиентов
     */
    val selected: Flow<Set<ContactItem>> = selectedIds.asFlow().map {
        // Runs on every emission of selectedIds, so each change to the selection triggers a new
        // service read.
        mapFromController(it)
    }

    /**
     * Установка предыдущего выбора контактов
     * @param clientId UUID клиента
     * @param ids предыдущий набор выбранных идентификаторов
     * @param pks предыдущий набор выбранных контактных данных и представителей
     */
    fun setEarlySelected(clientId: UUID, ids: Set<UUID>?, pks: Set<Int>?) {
        viewModelScope.launch {
            // The service reads run off the main thread.
            withContext(Dispatchers.IO) {
                val earlySelected = mutableSetOf<UUID>()
                if (ids != null) {
                    earlySelected.addAll(ids)
                }
                val contacts = pks?.let {
                    contactService.contactDataActions()
                        .read(clientId, ArrayList(it), true)
                        .map { dataItem ->
                            dataItem.id
                        }.apply {
                            // Contact data ids are added first, then representatives are read with
                            // the same pks and their ids are added too.
                            earlySelected.addAll(this)
                            contactService.representativeActions()
                                .read(clientId, ArrayList(it), true)
                                .map { contactItem ->
                                    contactItem.id
                                }.let {contacts->
                                    earlySelected.addAll(contacts)
                                }
                        }
                } ?: setOf()
                // postValue is used because this code runs on an IO thread.
                selectedIds.postValue(earlySelected)
                this@ContactsViewModel.earlySelected = earlySelected
            }
        }

    }

    /**
     * Сброс выбранных значений на пустое множество
     */
    fun resetSelection() {
        // Direct value assignment, so this must be called on the main thread.
        selectedIds.value = setOf()
    }

}
