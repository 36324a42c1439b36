/*
 * Connects a fragment-hosted representative card screen to its MVI store and router. Construction
 * gets the store, attaches a navigator whose state is buffered in a ViewModel, and registers a
 * watcher that binds each new view lifecycle. In each binding, view events become store intents,
 * store labels become router calls, and store states become view models. stateToModel builds the
 * list items with callbacks that send intents back to the store, so every user edit goes round
 * through the store before it reaches the screen again.
 */
package ru.gardetra.sbis.clients_representative_card.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.OpenAllContactsForCreation
import ru.gardetra.sbis.client_contact_utils.executeCreationActionById
import ru.gardetra.sbis.client_contact_utils.exclude
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.client_contact_utils.toField
import ru.gardetra.sbis.client_contact_utils.actions.ClientContactPhoneActionExecutorImpl
import ru.gardetra.sbis.client_contact_utils.actions.ContactActionHandler
import ru.gardetra.sbis.client_contact_utils.swipe_menu.ContactSwipeMenuListener
import ru.gardetra.sbis.client_contact_utils.swipe_menu.ContactSwipeMenuProvider
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_representative_card.ClientsRepresentativeCardPlugin
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_representative_card.model.InfoModel
import ru.gardetra.sbis.clients_representative_card.model.InteractionState
import ru.gardetra.sbis.clients_representative_card.model.InteractionState.Companion.isChangeableState
import ru.gardetra.sbis.clients_representative_card.model.InteractionState.Companion.isCreatingState
import ru.gardetra.sbis.clients_representative_card.model.InteractionState.Companion.isEditState
import ru.gardetra.sbis.clients_representative_card.model.ToolbarButton
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStoreFactory
import ru.gardetra.sbis.clients_representative_card.ui.router.RepresentativeCardRouter
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Контроллер экрана карточки представителя. */
internal class RepresentativeCardController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    internal val router: RepresentativeCardRouter,
    viewFactory: (View) -> RepresentativeCardView,
    private val representativeCardStoreFactory: RepresentativeCardStoreFactory,
    private val clientsFeature: ClientsFeature?,
    @Assisted private val openMode: RepresentativeOpenMode
) {

    /**
     * Holds the store for this fragment, built by the factory lambda with the open mode given at
     * construction.
     */
    internal val store = fragment.provideStore(
        RepresentativeCardStore::class
    ) { representativeCardStoreFactory.create(openMode) }

    /**
     * Lazy, so the context is read and the handler built only on the first contact click. When the
     * provider or its get() yields null, the handler is still built but with a null executor,
     * because the last let is not null-safe.
     */
    private val contactActionHandler by lazy {
        val context = fragment.requireContext()
        ClientsRepresentativeCardPlugin.callActivityProvider
            ?.get()
            ?.let { ClientContactPhoneActionExecutorImpl(fragment.childFragmentManager, it) }
            .let { ContactActionHandler(context, it) }
    }

    /**
     * Built when the controller is constructed, and requireContext throws if the fragment is not
     * attached then. Swipe delete sends only the contact id, while edit sends the whole contact.
     */
    private val contactSwipeMenuProvider = ContactSwipeMenuProvider(
        clipboardManager = ClipboardManager(fragment.requireContext()),
        swipeMenuListener = ContactSwipeMenuListener(
            { contact -> store.accept(RepresentativeCardStore.Intent.NeedToDeleteContact(contact.id)) },
            { contact -> store.accept(RepresentativeCardStore.Intent.NeedToEditContact(contact)) }
        )
    )

    /**
     * Passed as the click action of the gender menu, so the chosen value, null included, goes
     * straight to the store as ChangeGender.
     */
    internal val genderMenuBuilder: (Gender?) -> Unit = { gender ->
        store.accept(RepresentativeCardStore.Intent.ChangeGender(gender))
    }

    init {
        // Runs once per controller; the navigator keeps the router's buffered state in a ViewModel
        // under ROUTER_STATE_KEY.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(ROUTER_STATE_KEY, fragment)
            )
        )
        // Each new view lifecycle owner gets its own observer; a null owner, emitted while no view
        // exists, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Wraps the fragment's current root view, so every view recreation
                            // gets a fresh view object bound to the same store.
                            val view = viewFactory(fragment.requireView())

                            // CREATE_DESTROY ties the binding to this view lifecycle, so it stops
                            // when that view is destroyed and the next ON_CREATE binds again.
                            bind {
                                view.events.map { eventToIntent(it) } bindTo store
                                store.labels bindTo ::handleLabel
                                store.states.map { stateToModel(it) } bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Detaches from the destroyed view lifecycle so that the lifecycle no
                            // longer keeps a reference to this observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Функция для получения интента по эвенту со стороны UI. */
    internal fun eventToIntent(event: RepresentativeCardView.Event): RepresentativeCardStore.Intent =
        when (event) {
            // Each view event maps to exactly one intent; the controller keeps no state of its own
            // here.
            RepresentativeCardView.Event.ApplyClicked -> RepresentativeCardStore.Intent.SaveContactData
            RepresentativeCardView.Event.NavigateBack -> RepresentativeCardStore.Intent.NavigateBack
            RepresentativeCardView.Event.FabClicked -> RepresentativeCardStore.Intent.OpenAddingContactsMenuPanel
            RepresentativeCardView.Event.EditClicked -> RepresentativeCardStore.Intent.ToEditMode
        }

    /** Обработчик действий по добавлению/поиску контакта. */
    internal fun handleFieldAction(action: CreationAction) {
        // CreationContact asks the store to add a contact of its type, while
        // OpenAllContactsForCreation opens the menu through the router without going through the
        // store; other actions are ignored.
        when (action) {
            is ContactCreationAction.CreationContact -> {
                store.accept(RepresentativeCardStore.Intent.NeedToAddContact(action.type))
            }
            OpenAllContactsForCreation -> openAddingContactMenu()
            else -> return
        }
    }

    /**
     * Turns each one-off label from the store into a single router call.
     */
    internal fun handleLabel(label: RepresentativeCardStore.Label) {
        when (label) {
            is RepresentativeCardStore.Label.ShowInformer -> router.showInformer(label.warning)
            is RepresentativeCardStore.Label.OpenContactDialog -> router.openContactDialog(
                label.editContactConfig,
                ConfirmEditContactCallback()
            )
            RepresentativeCardStore.Label.CloseScreen -> router.navigateBack()
            RepresentativeCardStore.Label.HideKeyboard -> router.hideKeyboard()
            is RepresentativeCardStore.Label.OpenAddingContactsMenuPanel -> router.openAddingContactsMenuPanel(label.menuItems)
            // Client creation is allowed only when the card was opened as CreateCard with
            // canCreateClient set; every other open mode passes false.
            RepresentativeCardStore.Label.OpenSelectionOwnerScreen -> router.openSelectionOwnerScreen(
                canCreateClient = (openMode as? RepresentativeOpenMode.CreateCard)?.canCreateClient ?: false
            )
        }
    }

    /** Обработчик выбора пункта в меню страницы. */
    private fun handleSelectedContactMenuItem(contactType: ContactType) {
        // Menu picks use the same NeedToAddContact intent as the inline creation fields, so both
        // paths reach the store in the same way.
        store.accept(RepresentativeCardStore.Intent.NeedToAddContact(contactType))
    }

    /** Открывает меню панели по добавлению/поиску контактов. */
    private fun openAddingContactMenu() {
        // Builds the menu items here with representatives excluded, unlike the label path, where
        // the store supplies the items.
        router.openAddingContactsMenuPanel(getAddingContactsMenuItems(canCreateRepresentative = false))
    }

    /** Преобразователь состояния во view model. */
    @Suppress("MoveLambdaOutsideParentheses", "TrailingComma")
    internal fun stateToModel(state: RepresentativeCardStore.State): RepresentativeCardView.Model {
        // Drives read-only mode, swipe menus, the FAB and the guards on the gender and
        // decision-maker clicks.
        val viewEnabled = state.interactionState.isChangeableState()
        val items = mutableListOf<Any>()
        // With no model loaded, the list stays empty and only the toolbar button and FAB are
        // computed.
        state.model?.also { model ->
            items += InfoModel(
                lastName = state.params.lastName,
                firstName = state.params.firstName,
                patronymic = state.params.patronymicName,
                gender = state.params.gender,
                position = state.params.position,
                comment = state.params.comment,
                birthday = state.params.birthDate,
                isDecisionMaker = state.params.isDecision,
                ownerName = state.params.ownerName,
                showSelectionInputOwner = clientsFeature != null &&
                        state.interactionState.isCreatingState() &&
                        model.owner.type == OwnerType.UNKNOWN,
                readOnly = !viewEnabled
            ).apply {
                // Clicks in a non-changeable state are ignored, so the gender menu opens only
                // while viewing is not the current state.
                handleGenderClick = {
                    if (viewEnabled) {
                        router.openGenderSelectionMenu(
                            anchor = it,
                            clickAction = genderMenuBuilder
                        )
                    }
                }
                // The store itself decides how owner selection proceeds; it answers with an
                // OpenSelectionOwnerScreen label.
                selectOwnerAction = InputViewIconApi.OnIconClickListener { store.accept(RepresentativeCardStore.Intent.SelectOwner) }
                // The text listeners are not guarded by viewEnabled; each change is sent to the
                // store as it happens.
                lastNameTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.EditLastName(text))
                }
                firstNameTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.EditFirstName(text))
                }
                patronymicNameTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.EditPatronymicName(text))
                }
                birthdayTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.ChangeBirthdayText(text))
                }
                positionTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.ChangePositionText(text))
                }
                commentTextChangeListener = { _, text ->
                    store.accept(RepresentativeCardStore.Intent.ChangeCommentText(text))
                }
                // Unlike the text listeners, a toggle is sent only while the card is changeable.
                decisionMakerClickAction = {
                    if (viewEnabled) store.accept(RepresentativeCardStore.Intent.ChangeDecisionMakerValue)
                }
            }

            // Each contact becomes one row, with its swipe menu built for the current viewEnabled
            // value. A click runs through the lazy handler, so the first click creates that
            // handler.
            items.addAll(model.contactData.map { contact ->
                ContactVM(
                    contact = contact,
                    swipeMenu = contactSwipeMenuProvider.getSwipeMenu(contact, viewEnabled),

                    clickAction = { type, value -> contactActionHandler.execute(type, value) }
                )
            })

            // Creation fields appear only in EDIT or CREATING. The actions are filtered by exclude
            // against the existing contacts, and each field routes its action to
            // handleFieldAction.
            if (state.interactionState.isEditState() || state.interactionState.isCreatingState()) {
                items.addAll(state.contactCreationActions.exclude(model.contactData).map {
                    it.toField().apply { action = ::handleFieldAction }
                })
            }
        }

        // VIEWING shows Edit, while EDIT and CREATING both show Apply; the FAB follows
        // viewEnabled.
        return RepresentativeCardView.Model(
            items = items.map { RepresentativeMapper.mapItem(it) },
            toolbarButton = when (state.interactionState) {
                InteractionState.VIEWING -> ToolbarButton.EDIT
                InteractionState.EDIT,
                InteractionState.CREATING -> ToolbarButton.APPLY
            },
            hasFab = viewEnabled
        )
    }

    /** Колбэк на выбор клиента. */
    fun onClientSelected(client: CrmClient.Client) {
        // Forwards the chosen client to the store as the new owner.
        store.accept(RepresentativeCardStore.Intent.UpdateOwner(client))
    }

    /** Колбэк на выбор пункта списка. */
    fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>) {
        // Only the first selected item counts. An empty selection or a null id does nothing;
        // otherwise the id is resolved and the result is passed to handleSelectedContactMenuItem.
        selectedItems.firstOrNull()?.id?.executeCreationActionById(::handleSelectedContactMenuItem)
    }

    /**
     * Holds the key under which the router state is buffered in the ViewModel.
     */
    private companion object {
        /** Ключ для сохранения состояния роутера. */
        private const val ROUTER_STATE_KEY = "RepresentativeCardRouter"
    }
}
