/*
 * Declares the contract between the contacts list screen and its MVI store. The store pushes a
 * Model that the view renders, and the view emits Event values for user actions. The list content
 * is not part of Model; it is attached separately through bindList with a list component view
 * model for client contact items.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Основной интерфейс для вью списка контактов
 */
internal interface ContactsView : MviView<ContactsView.Model, ContactsView.Event> {

    /**
     * Модель для отображения
     */
    data class Model(
        val clientName: String?,
        val hasApplyButton: Boolean,
        val isApplyButtonVisible: Boolean,
        val isSearchInputVisible: Boolean,
        val searchText: String?,
        val isAddContactButtonVisible: Boolean
    )

    /**
     * События View
     */
    sealed interface Event {
        data object BackButtonClicked : Event
        data object AddContactButtonClicked : Event
        data object ApplyButtonClicked : Event
        /**
         * The implementation reports blank input as null.
         */
        data class SearchTextEntered(val text: String?) : Event
    }

    /**
     * Осуществляет подписку на обновление списка контактов в компоненте
     */
    fun bindList(listComponentModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, ClientContactFilter, ClientContactItem>)
}
