/*
 * Connects the contacts MVI store to a view that is rebuilt for each fragment view lifecycle, and
 * routes the store's labels to navigation, clipboard, back-press and menu actions. Whenever a view
 * lifecycle reaches ON_CREATE, a new view and binder are made: store states become view models,
 * view events become intents, and labels go to consume. The binder also passes distinct selected
 * ids to selectedIdsLiveData and non-null stub types back to the store. The list component model
 * shares both of these, is created on the first non-null list filter, and is only reset after
 * that.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpener
import ru.gardetra.sbis.client_contact_utils.AddingContactsMenuOpenerImpl
import ru.gardetra.sbis.client_contact_utils.R
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.executeCreationActionById
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment
import ru.gardetra.sbis.clients_contact_list.ConfirmEditContactCallback
import ru.gardetra.sbis.clients_contact_list.data.SelectionType
import ru.gardetra.sbis.clients_contact_list.di.IsAvailableRepresentativeCard
import ru.gardetra.sbis.clients_contact_list.domain.ContactMapper
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore
import ru.gardetra.sbis.clients_contact_list.store.ContactsStoreFactory
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Контроллер контактов.
 */
internal class ContactsController @AssistedInject constructor(
    @Assisted private val fragment: ClientsContactListFragment,
    @Assisted private val selectionMode: ContactSelectionMode,
    @Assisted private val filterConfig: ContactFilterConfig,
    @Assisted private val accessMode: ClientsAccessMode,
    private val storeFactory: ContactsStoreFactory,
    internal val viewFactory: () -> ContactsView,
    @IsAvailableRepresentativeCard private val isAvailableRepresentativeCard: Boolean
) {

    /**
     * The parent fragment must implement HasRouter; otherwise the cast throws while the controller
     * is being constructed.
     */
    private val router: ContactsRouter = ContactsRouter((fragment.parentFragment as HasRouter).router)

    /**
     * The store comes from the fragment through provideStore, whose lambda builds it with the
     * factory and passes on the assisted arguments and the injected representative-card flag.
     */
    internal val store = fragment.provideStore(ContactsStore::class) {
        storeFactory.create(
            it,
            selectionMode,
            filterConfig,
            accessMode,
            isAvailableRepresentativeCard
        )
    }

    private val addingContactsMenuOpener: AddingContactsMenuOpener = AddingContactsMenuOpenerImpl()

    /**
     * This is lazy because requireContext throws when the fragment is detached, so the context is
     * read only on the first CopyToClipboard label.
     */
    private val clipboardManager: ClipboardManager by lazy {
        ClipboardManager(fragment.requireContext())
    }

    /**
     * Starts as null and is written by the list component factory's onStubTypeCreated; the binder
     * drops nulls and repeats before it sends StubTypeChanged to the store.
     */
    internal val stubTypeFlow = MutableStateFlow<StubType?>(null)

    /**
     * Starts as an empty set and is then fed only with distinct selectedIds values from store
     * states; it is handed to the list component factory.
     */
    internal val selectedIdsLiveData = MutableLiveData<Set<UUID>>(setOf())

    /**
     * Stays null until resetList receives its first filter, and is reused for every later filter.
     */
    private var listComponentModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, ClientContactFilter, ClientContactItem>? = null

    /**
     * getState reads store.state at each call, so the factory always sees the current state rather
     * than a snapshot taken at construction.
     */
    private val listComponentFactory: ContactsListComponentFactory = ContactsListComponentFactory(
        fragment = fragment,
        getState = { store.state },
        accept = store::accept,
        onStubTypeCreated = { stubTypeFlow.value = it },
        selectedIds = selectedIdsLiveData
    )

    /**
     * Built on the first resetList call that has to create a view model.
     */
    private val contactMapper: ContactMapper by lazy {
        listComponentFactory.createMapper()
    }

    /**
     * The navigator is attached before any view exists. observeForever is never removed, so every
     * new view lifecycle owner gets its own observer, and a null owner is skipped.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Throws IllegalStateException if the fragment has no view yet, before
                            // viewFactory runs.
                            fragment.requireView()
                            val view = viewFactory()
                            val binder = bind {
                                // Обработка моделей из Store, передача в Fragment, и преобразование в экшены
                                store.states.map { toModel(it) } bindTo view
                                view.events.map { toIntent(it) } bindTo store
                                store.labels bindTo { consume(it) }

                                // Передача выбранных контактов для установки состояния списка
                                store.states.map { it.selectedIds }.distinctUntilChanged() bindTo { selectedIdsLiveData.value = it }
                                // Показать нужный стаб
                                stubTypeFlow.filterNotNull().distinctUntilChanged() bindTo { store.accept(ContactsStore.Intent.StubTypeChanged(it)) }
                                // Each distinct non-null filter reaches resetList. For example,
                                // filter A creates the model, filter B resets it, and a second B
                                // is ignored.
                                store.states.mapNotNull { it.listFilter }.distinctUntilChanged() bindTo { filter -> resetList(filter, view) }
                            }
                            // CREATE_DESTROY starts the bindings at view creation and stops them
                            // at view destruction, so a recreated view gets a new binder and does
                            // not keep the old connections.
                            binder.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Detaches this observer from the destroyed lifecycle so it cannot
                            // fire again for an owner that is gone.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                            /* do nothing */
                        }
                    }
                }
            })
        }
    }

    /**
     * Performs one side effect per label. Every branch after the first two needs the fragment and
     * router to be usable when the label arrives.
     */
    internal fun consume(label: ContactsStore.Label) {
        when (label) {
            // Does nothing until the first filter has created the list model.
            ContactsStore.Label.RefreshList -> listComponentModel?.refresh()
            // Goes through the back-press dispatcher, so registered back callbacks handle closing.
            ContactsStore.Label.CloseScreen -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is ContactsStore.Label.CopyToClipboard -> clipboardManager.copyToClipboard(
                label.text,
                notificationMessageStringRes = R.string.client_contact_utils_link_copied
            )
            is ContactsStore.Label.OpenCreateContactDialog -> router.openContactDialog(
                editContactConfig = EditContactConfig.Create(label.ownerKey, label.contactType),
                confirmationButtonCallback = ConfirmEditContactCallback()
            )
            is ContactsStore.Label.OpenEditContactDialog -> router.openContactDialog(
                editContactConfig = EditContactConfig.Edit(label.contact),
                confirmationButtonCallback = ConfirmEditContactCallback()
            )
            is ContactsStore.Label.OpenCreateRepresentativeCard -> router.openCreateRepresentativeCard(label.ownerKey)
            is ContactsStore.Label.OpenEditRepresentativeCard -> router.openEditRepresentativeCard(label.model)
            is ContactsStore.Label.OpenAddingContactsMenu -> addingContactsMenuOpener.openAddingContactsPanel(
                fragment,
                getAddingContactsMenuItems(label.canCreateRepresentative)
            )
            is ContactsStore.Label.ShowWarning -> router.showInformer(label.warning)
        }
    }

    /**
     * With an existing model, only the filter is reset and the current view binding is kept.
     * Otherwise a model is created, bound to the given view and stored.
     */
    internal fun resetList(filter: ClientContactFilter, view: ContactsView) {
        listComponentModel?.let {
            it.reset(filter)
            return
        }
        val viewModel = listComponentFactory.createViewModel(filter, contactMapper)
        view.bindList(viewModel)
        listComponentModel = viewModel
    }

    /**
     * Maps each view event to exactly one store intent; search text is carried over unchanged.
     */
    internal fun toIntent(eventtt: ContactsView.Event) = when (eventtt) {
        is ContactsView.Event.SearchTextEntered -> ContactsStore.Intent.SearchQueryChanged(eventtt.text)
        ContactsView.Event.BackButtonClicked -> ContactsStore.Intent.NavigateBack
        ContactsView.Event.ApplyButtonClicked -> ContactsStore.Intent.ApplySelection
        ContactsView.Event.AddContactButtonClicked -> ContactsStore.Intent.AddContactButtonClicked
    }

    /**
     * The apply button shows when it is always visible or when the selection has changed. The add
     * button needs an access level other than NONE and no no-data stub.
     */
    internal fun toModel(state: ContactsStore.State) = with(state) {
        // The apply button exists only for MULTI_SELECTION, and the search input is always shown.
        ContactsView.Model(
            clientName = clientName,
            hasApplyButton = selectionType == SelectionType.MULTI_SELECTION,
            isApplyButtonVisible = isApplyButtonAlwaysVisible || isSelectionChanged,
            isAddContactButtonVisible = accessLevel != PermissionLevel.NONE && !isNoDataStubVisible,
            isSearchInputVisible = true,
            searchText = searchQuery
        )
    }

    /**
     * Sends the intent to the store directly instead of through view events.
     */
    fun applySelection() {
        store.accept(ContactsStore.Intent.ApplySelection)
    }

    /**
     * Like applySelection, this goes straight to the store without a view event.
     */
    fun clearSelection() {
        store.accept(ContactsStore.Intent.ClearSelection)
    }

    /**
     * Only the first selected item counts; an empty list or a null id does nothing.
     * executeCreationActionById chooses which action runs, and the value given to
     * createContactAction becomes CreateContactRequested.
     */
    fun onCreationMenuItemSelected(selectedItems: List<BaseMenuItem>) {
        selectedItems.firstOrNull()?.id?.let { id ->
            id.executeCreationActionById(
                createContactAction = { store.accept(ContactsStore.Intent.CreateContactRequested(it)) },
                createRepresentativeAction = { store.accept(ContactsStore.Intent.CreateRepresentativeRequested) }
            )
        }
    }

}
