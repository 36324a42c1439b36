/*
 * Builds the parts that a CRUD3 list of client contacts needs: the item mapper, the swipe menu,
 * the empty-list stub factory, the contact action handler and the list view model. Most store
 * values are read through getState inside lambdas, so they are fresh each time a factory uses
 * them. The one exception is selectionType, which the mapper captures once when it is created.
 * User actions go back to the store as intents through accept. Callers create the mapper first and
 * pass it to createViewModel. That view model then reports stub visibility changes back to the
 * store.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.actions.ClientContactPhoneActionExecutorImpl
import ru.gardetra.sbis.client_contact_utils.actions.ContactActionHandler
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment
import ru.gardetra.sbis.clients_contact_list.di.ClientsContactListPlugin
import ru.gardetra.sbis.clients_contact_list.domain.ClientContactsCrud3ServiceWrapper
import ru.gardetra.sbis.clients_contact_list.domain.ContactMapper
import ru.gardetra.sbis.clients_contact_list.domain.ContactsStubFactory
import ru.gardetra.sbis.clients_contact_list.domain.ContactsSwipeMenuFactory
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore.Intent.ContactBlockClicked
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore.Intent.CopyRequested
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore.Intent.DeleteRequested
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore.Intent.EditRequested
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore.Intent.StubVisibilityChanged
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика, используемая для создания компонентов CRUD3.
 */
internal class ContactsListComponentFactory(
    private val fragment: ClientsContactListFragment,
    private val getState: () -> ContactsStore.State,
    private val accept: (ContactsStore.Intent) -> Unit,
    private val onStubTypeCreated: (StubType) -> Unit,
    private val selectedIds: LiveData<Set<UUID>>
) {

    /**
     * Создать [ContactActionHandler]
     */
    private fun createContactActionHandler(): ContactActionHandler {
        // This runs only when the mapper first reads its lazy contactActionHandler, not when the
        // mapper is built. At that point requireContext needs the fragment to still be attached.
        val context = fragment.requireContext()
        // If callActivityProvider is null or its get() returns null, no executor is built and the
        // handler receives null instead.
        val actionExecutor: ClientContactPhoneActionExecutorImpl? = ClientsContactListPlugin.callActivityProvider
            ?.get()
            ?.let {
                // The executor gets the fragment's child fragment manager together with the value
                // the provider returned.
                ClientContactPhoneActionExecutorImpl(fragment.childFragmentManager, it)
            }
        return ContactActionHandler(context, actionExecutor)
    }

    /**
     * Создать [ContactsStubFactory]
     */
    private fun createStubFactory(): ContactsStubFactory =
        ContactsStubFactory(
            getAccessLevel = { getState().accessLevel },
            getSearchQuery = { getState().searchQuery },
            onStubTypeCreated = onStubTypeCreated
        )

    /**
     * Создать [ContactsSwipeMenuFactory]
     */
    private fun createSwipeMenuFactory(): ContactsSwipeMenuFactory =
        ContactsSwipeMenuFactory(
            onCopy = { accept(CopyRequested(it)) },
            onEdit = { accept(EditRequested(it)) },
            onDelete = { accept(DeleteRequested(it)) }
        )

    /**
     * Создать [ContactMapper]
     */
    fun createMapper(): ContactMapper = ContactMapper(
        selectionType = getState().selectionType,
        canEdit = { getState().canEditContacts },
        isAvailableRepresentativeCard = { getState().isAvailableRepresentativeCard },
        selectedIds = selectedIds,
        onBlockClick = { accept(ContactBlockClicked(it)) },
        swipeMenuFactory = createSwipeMenuFactory(),
        contactActionHandler = lazy(::createContactActionHandler)
    )

    /**
     * Создать [ListComponentViewViewModel]
     */
    fun createViewModel(
        filter: ClientContactFilter,
        mapper: ContactMapper
    ): ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, ClientContactFilter, ClientContactItem> =
        createListComponentViewViewModel(
            viewModelStoreOwner = fragment,
            wrapper = lazy {
                // The wrapper is built only when the view model first reads the lazy. It uses the
                // filter that was passed to this createViewModel call.
                ClientContactsCrud3ServiceWrapper(filter)
            },
            mapper = lazy {
                // Generic types are erased, so this cast is not checked at runtime. The mapper's
                // real output must match Item<*, RecyclerView.ViewHolder>.
                @Suppress("UNCHECKED_CAST")
                mapper as ItemInSectionMapper<ClientContactItem, Item<*, RecyclerView.ViewHolder>>
            },
            stubFactory = lazy {
                // A new stub factory is created only on first access. It reads the access level
                // and search query from getState each time it builds a stub.
                createStubFactory()
            }
        ).also { viewModel ->
            viewModel.stubVisibility.observe(fragment) { isVisible ->
                accept(StubVisibilityChanged(isVisible))
            }
        }
}
