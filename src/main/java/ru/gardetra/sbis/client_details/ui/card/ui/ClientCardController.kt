/*
 * Connects the client card screen's view to its MVI store, and turns store output into navigation
 * and view calls. View events become store intents, store states become view models, and store
 * labels become router calls or direct view actions. All wiring lives in the init block. It
 * rebinds on every new view lifecycle and also registers fragment-result listeners and file-picker
 * events that feed intents into the same store. Lazily built helpers (items mapper, contact action
 * handler, address map component) call back into the store and router. The host uses the public
 * members to route menu selections and suggest closing, and to compute the screen mode to restore.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.view.View
import androidx.annotation.IdRes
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.OpenSomeContactsForCreation
import ru.gardetra.sbis.client_contact_utils.actions.ClientContactPhoneActionExecutorImpl
import ru.gardetra.sbis.client_contact_utils.actions.ContactActionHandler
import ru.gardetra.sbis.client_contact_utils.executeCreationActionById
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.client_contact_utils.swipe_menu.ContactSwipeMenuListener
import ru.gardetra.sbis.client_contact_utils.swipe_menu.ContactSwipeMenuProvider
import ru.gardetra.sbis.client_contact_utils.swipe_menu.RepresentativeSwipeMenuListener
import ru.gardetra.sbis.client_contact_utils.swipe_menu.RepresentativeSwipeMenuProvider
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardItemsMapper
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.model.ListModel
import ru.gardetra.sbis.client_details.ui.card.review.ClientsReviewEvent
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStoreFactory
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.client_details.ui.map.AddressMapComponent
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.InteractionState.Companion.isChangeableState
import ru.gardetra.sbis.clients_detail.InteractionState.Companion.isCreatingState
import ru.gardetra.sbis.clients_detail.InteractionState.Companion.isReadState
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер карточки клиента.
 */
internal class ClientCardController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted private val clientScreenMode: ClientScreenMode,
    viewFactory: (View) -> ClientCardView,
    private val clientCardStoreFactory: ClientCardStoreFactory,
    private val networkUtils: NetworkUtils,
    private val router: ClientCardRouter,
    private val cardDependencies: ClientCardDependencies
) {

    /**
     * Used only for the CopyLink label. Because it calls requireContext at construction, the
     * controller must be created while the fragment is attached, or construction throws.
     */
    private val clipboardManager = ClipboardManager(fragment.requireContext())

    /** Хранилище карточки. */
    private val store =
        fragment.provideStore(ClientCardStore::class) { clientCardStoreFactory.create(clientScreenMode) }

    /** Компонент для выбора адреса и отображения его на карте. */
    private val addressMapComponent by lazy {
        // The first callback opens the chooser screen through the router for a given chooser
        // fragment and address. The second reports closing to the store via
        // CloseAddressChooserScreen. Being lazy, it is only built when
        // createAddressChooserComponent first sets it as the map component.
        AddressMapComponent(
            fragment,
            { chooserFragment, address -> router.openAddressChooserScreen(chooserFragment, address) },
            { store.accept(ClientCardStore.Intent.CloseAddressChooserScreen) }
        )
    }

    /**
     * Holds one chooser component per fragment view. It is set to null on each view ON_CREATE and
     * refilled on demand by connectAddressChooserView, so a new view never reuses a component tied
     * to a destroyed viewLifecycleOwner.
     */
    private var addressChooserComponent: AddressChooserComponentApi? = null

    /** Средство выбора файлов. */
    private val sbisFilePicker = cardDependencies.filesPickerFactoryProvider?.get()?.createSbisFilesPicker(fragment)
    /** Провайдер, создающий свайп-меню для контактов. */
    private val contactSwipeMenuProvider = ContactSwipeMenuProvider(
        ClipboardManager(fragment.requireContext()),
        ContactSwipeMenuListener(
            deleteAction = { store.accept(ClientCardStore.Intent.DeleteContact(it.id)) },
            editAction = { store.accept(ClientCardStore.Intent.EditContact(it)) },
        ),
    )
    /** Провайдер, создающий свайп-меню для представителей. */
    private val representativeSwipeMenuProvider = RepresentativeSwipeMenuProvider(
        ClipboardManager(fragment.requireContext()),
        RepresentativeSwipeMenuListener(
            deleteAction = { store.accept(ClientCardStore.Intent.DeleteRepresentative(it.id)) },
            editAction = { store.accept(ClientCardStore.Intent.EditRepresentative(it)) },
        ),
        hasRepresentativeEditFeature = true,
    )
    /** Обработчик действий с контактной информацией. */
    private val contactActionHandler by lazy {
        // A phone action executor is built only when both callActivityProvider and its get() are
        // non-null; otherwise the handler receives null for it. Lazy, so requireContext runs on
        // first use rather than at construction.
        ContactActionHandler(
            context = fragment.requireContext(),
            phoneActionExecutor = cardDependencies.callActivityProvider?.get()?.let { activityProvider ->
                ClientContactPhoneActionExecutorImpl(
                    fragmentManager = fragment.childFragmentManager,
                    callActivityProvider = activityProvider,
                )
            },
        )
    }

    /** Преобразователь списка моделей-состояний в список моделей-элементов списка. */
    private val itemsMapper by lazy {
        // Mapper callbacks route user actions either to the router or into the store as intents.
        // bindAddressChooser lets list items attach their AddressChooserView to the shared chooser
        // component. Because the mapper is lazy, it is created on the first stateToModel call that
        // has a client and no LOADING_CONTRACTOR operation.
        ClientCardItemsMapper(
            context = fragment.requireContext(),
            deviceUtils = DeviceUtils(fragment.requireContext()),
            onRepresentativeClick = { owner, uuid ->
                router.openRepresentativeCard(owner, uuid)
            },
            onMoreContactClickAction = {
                store.accept(ClientCardStore.Intent.OpenMoreContacts)
            },
            contactSwipeMenuMediator = contactSwipeMenuProvider,
            representativeSwipeMenuProvider = lazy { representativeSwipeMenuProvider },
            contactActionHandler = lazy { contactActionHandler },
            handleCreateFieldAction = { action ->
                handleCreationAction(action)
            },
            bindAddressChooser = ::connectAddressChooserView,
            dispatch = { store.accept(it) }
        )
    }

    /**
     * All view binding is driven from here, so the controller reacts to every view the fragment
     * creates, including recreations after the view is destroyed and rebuilt.
     */
    init {
        // The router navigates through a navigator holding the fragment weakly and scoped to its
        // lifecycle, so navigation requests are routed through the fragment without holding it
        // strongly.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever is never removed, so each later view lifecycle owner gets its own
        // observer. The owner is null while no view exists, hence the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Only ON_CREATE and ON_DESTROY of the view lifecycle matter; all other events are
                // ignored.
                override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
                    when (lifecycleEvent) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is valid here because ON_CREATE of the view lifecycle is
                            // dispatched once the fragment's view exists.
                            val view = viewFactory(fragment.requireView())

                            // сброс компонента выбора адреса
                            addressChooserComponent = null

                            // Bindings run on Main.immediate so view updates happen on the main
                            // thread without an extra dispatch when already on it. The binder is
                            // attached with CREATE_DESTROY, so it starts on this view's create and
                            // stops on its destroy.
                            bind(Dispatchers.Main.immediate) {
                                // Each user event is converted one-to-one by eventToIntent before
                                // reaching the store.
                                view.events.map(::eventToIntent) bindTo store
                                // Labels are one-off effects; consume receives the view created
                                // for this lifecycle so it can toggle refreshing or clear focus on
                                // the current view.
                                store.labels bindTo { consume(it, view) }
                                // Every store state is mapped into a full view model; the view
                                // never reads the store directly.
                                store.states.map(::stateToModel) bindTo view

                                // Called inside the binder builder block, so it runs once per view
                                // creation while bindings are being set up.
                                router.updateContractorContainerTop()

                                // Слушатель результата фрагмента настроек клиента
                                fragment.parentFragmentManager.setFragmentResultListener(
                                    "OPTIONS_FRAGMENT_REQUEST",
                                    fragment.viewLifecycleOwner
                                ) { _, bundle ->
                                    val optionsModel = requireNotNull(
                                        bundle.getParcelableUniversally("OPTIONS_FRAGMENT_RESULT", OptionsModel::class.java)
                                    )
                                    // requireNotNull makes a result bundle without a parcelable
                                    // under the expected key throw instead of being ignored. The
                                    // listener is scoped to viewLifecycleOwner, so it is dropped
                                    // with the view and registered again on the next ON_CREATE.
                                    store.accept(
                                        ClientCardStore.Intent.UpdateOptionsModel(optionsModel)
                                    )
                                }
                                // Слушатель результата фрагмента реквизитов клиента
                                fragment.parentFragmentManager.setFragmentResultListener(
                                    "REQUISITES_FRAGMENT_REQUEST",
                                    fragment.viewLifecycleOwner
                                ) { _, bundle ->
                                    val requisitesModel = requireNotNull(
                                        bundle.getParcelableUniversally("REQUISITES_FRAGMENT_RESULT", RequisitesModel::class.java)
                                    )
                                    // Requisites results arrive through parentFragmentManager like
                                    // the options results, so the sending fragment must post to
                                    // the same parent manager with this request key.
                                    store.accept(
                                        ClientCardStore.Intent.UpdateRequisites(requisitesModel)
                                    )
                                }
                                // Слушатель выбора контрагента из suggest
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "REQUEST_CONTRACTOR",
                                    fragment.viewLifecycleOwner
                                ) { _, bundle ->
                                    val result = requireNotNull(
                                        bundle.getParcelableUniversally("RESULT_CONTRACTOR", ContractorSuggestion::class.java)
                                    )
                                    // Contractor results come through childFragmentManager, so the
                                    // suggest fragment has to be a child of this fragment for this
                                    // listener to fire.
                                    store.accept(ClientCardStore.Intent.SetContractorData(result))
                                }
                                // Слушатель действия закрытия suggest
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "REQUEST_CLOSE_SCREEN",
                                    fragment.viewLifecycleOwner
                                ) { _, _ ->
                                    store.accept(ClientCardStore.Intent.UpdateSuggestState(false))
                                    // Same order as onCloseFragmentSuggest: the store first learns
                                    // the suggest is closed, then focus is cleared and the
                                    // contractor screen is closed.
                                    closeContractorSuggest()
                                }
                                // Picker events are bound only when a picker was created. Only the
                                // first selected item is sent as the photo, and first() throws on
                                // an empty selection list. Errors and cancellations are
                                // deliberately ignored.
                                sbisFilePicker?.let { picker ->
                                    picker.events bindTo { event ->
                                        when (event) {
                                            is SbisFilesPickerEvent.OnItemsSelected ->
                                                store.accept(
                                                    ClientCardStore.Intent.UpdatePhoto(
                                                        event.selectedItems.first()
                                                    )
                                                )
                                            is SbisFilesPickerEvent.OnError -> Unit
                                            is SbisFilesPickerEvent.OnCancel -> Unit
                                        }
                                    }
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // Removing the observer lets the destroyed lifecycle release it; the next
                        // view gets a fresh observer through viewLifecycleOwnerLiveData.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                        }

                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Shared closing path for the result listener, the CloseContractorSelectionScreen label and
     * onCloseFragmentSuggest.
     */
    private fun closeContractorSuggest() {
        // Focus is cleared first on the view tagged "suggestFieldTag", if the fragment has a view
        // and that tag exists; otherwise this step is skipped.
        fragment.view?.findViewWithTag<View>("suggestFieldTag")?.clearFocus()
        // The router then closes the contractor screen.
        router.closeContractorScreen()
    }

    /**
     * Uses viewLifecycleOwner, which throws when the fragment has no view, so this must only run
     * while a view exists. That holds when it is called from list binding.
     */
    private fun createAddressChooserComponent(): AddressChooserComponentApi {
        return AddressChooserComponentApi.createDefault(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner
        ).apply {
            // Accessing addressMapComponent here triggers its lazy creation on first use.
            setMapComponent(addressMapComponent)
        }
    }

    /**
     * The first call after each view ON_CREATE creates and caches the component. Later calls reuse
     * it, so every AddressChooserView bound during one view's life shares a single component.
     */
    private fun connectAddressChooserView(view: AddressChooserView) {
        val component = addressChooserComponent ?: createAddressChooserComponent().also {
            addressChooserComponent = it
        }
        component.bind(view)
    }

    /**
     * Turns each store label into a router call, a view call or a clipboard or review call. Labels
     * whose optional dependency is absent do nothing: OpenSelectionPhoto without a picker, and
     * ClientHasCreatedTrigger without a review provider.
     */
    private fun consume(label: ClientCardStore.Label, view: ClientCardView) {
        when (label) {
            is ClientCardStore.Label.CloseScreen -> router.navigateBack()
            is ClientCardStore.Label.ShowWarning -> router.showInformer(label.warning)
            is ClientCardStore.Label.HideKeyboard -> router.hideKeyboard()
            is ClientCardStore.Label.OpenTransitionScreen -> router.openTransitionScreen(label.component)
            is ClientCardStore.Label.ShowFabMenuPanel -> router.openAddingContactsMenuPanel(label.menuItems)
            is ClientCardStore.Label.OpenContactsScreen -> router.openClientsContactsScreen(label.clientId)
            is ClientCardStore.Label.OpenToolbarContextMenu -> showContextMenu(label.items)
            is ClientCardStore.Label.StartRefreshing -> view.setRefreshing(true)
            is ClientCardStore.Label.StopRefreshing -> view.setRefreshing(false)
            is ClientCardStore.Label.OpenConfirmationChangesDialog -> router.showConfirmationChangesDialog()
            is ClientCardStore.Label.OpenConfirmationDeleteDialog ->
                router.showConfirmationDeleteDialog(ConfirmDeleteClientDialogCallback())
            is ClientCardStore.Label.OpenSelectionFolderScreen -> router.openSelectionFolderScreen(
                label.clientId,
                label.folders
            )
            is ClientCardStore.Label.OpenSelectionResponsible -> router.openSelectionResponsible()
            is ClientCardStore.Label.OpenSelectionPhoto -> sbisFilePicker?.let { router.openSelectionPhoto(it) }
            is ClientCardStore.Label.OpenGroupsScreen -> router.openGroupsSelectionScreen(label.openMode)
            is ClientCardStore.Label.ClientHasCreatedTrigger ->
                cardDependencies.reviewFeatureProvider?.get()?.onEvent(ClientsReviewEvent.NewClientHasCreated)
            is ClientCardStore.Label.OpenCreateRepresentativeScreen ->
                router.openRepresentativeCreateCard(label.owner)
            is ClientCardStore.Label.OpenEditRepresentativeScreen -> router.openRepresentativeEditCard(label.model)
            is ClientCardStore.Label.OpenContactDialog -> {
                // The dialog's outcome is delivered to the ConfirmEditContactCallback instance
                // created here.
                router.openContactDialog(
                    config = label.editContactConfig,
                    dialogListener = ConfirmEditContactCallback()
                )
            }
            is ClientCardStore.Label.CopyLink -> clipboardManager.copyToClipboard(label.link)
            is ClientCardStore.Label.OpenInBrowser -> router.openInBrowser(label.link)
            is ClientCardStore.Label.OpenGenderSelectionMenu -> router.openGenderSelectionMenu {
                // The chosen gender is sent back into the store as GenderChanged.
                store.accept(ClientCardStore.Intent.GenderChanged(it))
            }
            is ClientCardStore.Label.OpenShareLinkPanel -> router.openShareLinkPanel(label.link)
            is ClientCardStore.Label.ShowConfirmationDeleteAddressDialog -> {
                // Input focus is cleared before the delete-address confirmation appears. The
                // callback carries the addressId so the confirmation can refer to the right
                // address.
                view.clearInputFocus()
                // The same confirmation dialog route is used for client deletion, but with a
                // different callback.
                router.showConfirmationDeleteDialog(ConfirmDeleteAddressDialogCallback(label.addressId))
            }
            is ClientCardStore.Label.CloseAddressChooserScreen -> router.closeAddressChooserScreen()
            is ClientCardStore.Label.ShowResponsibleCard -> router.showResponsibleCard(label.uuid)
            is ClientCardStore.Label.SendEditLegalName -> router.sendNameToContractorScreen(label.name)
            is ClientCardStore.Label.OpenContractorSelectionScreen -> {
                // Any contractor screen already shown is closed first, so the new one opens fresh
                // with the requested isFullScreen flag.
                router.closeContractorScreen()
                // The new contractor screen is shown with the isFullScreen value carried by the
                // label.
                router.showContractorScreen(label.isFullScreen)
            }
            is ClientCardStore.Label.CloseContractorSelectionScreen -> closeContractorSuggest()
            is ClientCardStore.Label.FocusLegalNameInput -> focusLegalNameInput(label.id)
            is ClientCardStore.Label.OpenContractorInformationCard -> router.openContractorInformationCard(label.url)
        }
    }

    /**
     * Does nothing when the fragment has no view or no view with this id exists.
     */
    private fun focusLegalNameInput(@IdRes id: Int) {
        val view = fragment.view ?: return
        // Posting defers requestFocus to the view's message queue, so it runs after the work
        // currently in progress on the main thread.
        view.post {
            view.findViewById<View>(id)?.requestFocus()
        }
    }

    /**
     * Straight one-to-one mapping from view events to store intents, with no state checks here.
     */
    private fun eventToIntent(event: ClientCardView.Event): ClientCardStore.Intent = when (event) {
        is ClientCardView.Event.ToolbarMoreClicked -> ClientCardStore.Intent.ShowToolbarContextMenu
        is ClientCardView.Event.ToolbarBackClicked -> ClientCardStore.Intent.NavigateBack
        is ClientCardView.Event.ToolbarResponsibleClicked -> ClientCardStore.Intent.ShowResponsibleCard
        is ClientCardView.Event.Refresh -> ClientCardStore.Intent.Refresh
        is ClientCardView.Event.ApplyClicked -> ClientCardStore.Intent.ApplyChanges
        is ClientCardView.Event.EditClicked -> ClientCardStore.Intent.EditClient
        is ClientCardView.Event.FabClicked -> ClientCardStore.Intent.ShowFabMenu
    }

    /**
     * With a loaded client it builds list items, toolbar data and FAB visibility from the state.
     * Without one it picks a stub according to the initialization state.
     */
    private fun stateToModel(state: ClientCardStore.State): ClientCardView.Model {
        val isCreation = state.interactionState.isCreatingState()
        val client = state.clientModel
        return if (client != null) {
            val isInEditableState = state.interactionState.isChangeableState()
            // Branches are checked in order, so any running operation forces EMPTY first. For
            // example, operation = LOADING_CONTRACTOR gives EMPTY even in read state with edit
            // access. In creating state with an empty editedClientName the result is also EMPTY.
            // Read state with hasAccessToEdit gives EDIT, a changeable state gives APPLY, and
            // anything else yields null.
            val toolbarButtonType = when {
                state.operation != null -> ToolbarAction.EMPTY
                isCreation && state.editedClientName.isEmpty() -> ToolbarAction.EMPTY
                state.interactionState.isReadState() && state.hasAccessToEdit -> ToolbarAction.EDIT
                isInEditableState -> ToolbarAction.APPLY
                else -> null
            }

            // While a contractor is loading, the list model is null instead of freshly mapped
            // sections.
            val items: ListModel.Items? = if (state.operation != ClientCardStore.Operation.LOADING_CONTRACTOR) {
                ListModel.Items(itemsMapper.mapSections(state))
            } else {
                null
            }

            // A new client's toolbar shows a title chosen by client type; an existing client's
            // toolbar shows the responsible person instead.
            val title = if (isCreation) {
                ClientCardToolbarData.Creating(
                    action = toolbarButtonType,
                    title = client.type.getTitle()
                )
            } else {
                // Positional arguments: the toolbar button type, then the responsible person from
                // the state.
                ClientCardToolbarData.Existing(
                    toolbarButtonType,
                    state.responsible
                )
            }
            // The FAB appears only when all four conditions hold: no running operation, contacts
            // are editable, the state is changeable, and the client is Client.Legal.
            val isFabVisible = state.operation == null && state.canEditContacts && isInEditableState &&
                client is Client.Legal
            // True only when no operation runs and the card is not being created; this value is
            // passed as isRefreshing.
            val isToolbarDividerEnabled = state.operation == null && !isCreation
            ClientCardView.Model(
                listModel = items,
                toolbarData = title,
                isVisibleFab = isFabVisible,
                isRefreshing = isToolbarDividerEnabled
            )
        } else {
            // Если клиент еще не прогрузился, выставляем заглушку в зависимости от состояния
            val stubModel = when (state.initializationState) {
                is ClientCardStore.CardInitializationState.NotInitialized -> null
                is ClientCardStore.CardInitializationState.NotClientType -> ListModel.Stub(
                    StubViewCase.NO_DATA.content
                )
                is ClientCardStore.CardInitializationState.Initialized -> {
                    // Connectivity is checked at mapping time, so an initialized card with no
                    // client shows NO_CONNECTION when offline and NO_DATA when online.
                    if (networkUtils.isConnected()) {
                        ListModel.Stub(StubViewCase.NO_DATA.content)
                    } else {
                        ListModel.Stub(StubViewCase.NO_CONNECTION.content)
                    }
                }
            }
            // Without a client the toolbar has neither an action nor a responsible person and the
            // FAB is hidden. isRefreshing is true unless the card is being created.
            ClientCardView.Model(
                listModel = stubModel,
                toolbarData = ClientCardToolbarData.Existing(null, null),
                isVisibleFab = false,
                isRefreshing = isCreation.not()
            )
        }
    }

    /**
     * Only PERSON, COMPANY and INDIVIDUAL_ENTREPRENEUR get a title resource; any other type yields
     * an empty string.
     */
    private fun ClientType.getTitle(): PlatformSbisString {
        return when (this) {
            ClientType.PERSON -> PlatformSbisString.Res(R.string.client_details_new_individual)
            ClientType.COMPANY -> PlatformSbisString.Res(R.string.client_details_new_organization)
            ClientType.INDIVIDUAL_ENTREPRENEUR -> PlatformSbisString.Res(R.string.client_details_new_ie)
            else -> PlatformSbisString.EMPTY
        }
    }

    /**
     * A null id is ignored. Otherwise the id decides between a contact-creation intent, an
     * AddRepresentative intent, or the fallback below.
     */
    private fun handleCreateFieldAction(id: String?) {
        if (id != null) {
            id.executeCreationActionById(
                createContactAction = { store.accept(ClientCardStore.Intent.AddContactClicked(it)) },
                createRepresentativeAction = { store.accept(ClientCardStore.Intent.AddRepresentative) },
                otherAction = {
                    val menuItems = getAddingContactsMenuItems(store.state.clientModel is Client.Legal)
                    router.openAddingContactsMenuPanel(menuItems)
                }
            )
        }
    }

    /**
     * Grouped creation actions open the adding-contacts panel directly with their own action list.
     * Every other action is resolved through its id.
     */
    private fun handleCreationAction(action: CreationAction) {
        when (action) {
            is OpenSomeContactsForCreation -> {
                // The panel receives the grouped action's own list instead of items computed from
                // the client kind.
                router.openAddingContactsMenuPanel(action.actions)
            }
            else -> {
                // Ids here follow the same path as menu selections in creating state.
                handleCreateFieldAction(action.id)
            }
        }
    }

    /**
     * Like handleCreateFieldAction but with no fallback branch, so ids matching neither contact
     * nor representative creation produce no store intent here.
     */
    private fun handleEditFieldAction(id: String?) {
        if (id != null) {
            id.executeCreationActionById(
                createContactAction = { store.accept(ClientCardStore.Intent.AddContactClicked(it)) },
                createRepresentativeAction = { store.accept(ClientCardStore.Intent.AddRepresentative) },
            )
        }
    }

    /**
     * Переключение экшена выбранной опции в контектсном меню.
     */
    private fun processToolbarOptionAction(action: ToolbarOptionAction) {
        // Every option maps to exactly one store intent except the two header entries, which are
        // non-actionable and do nothing.
        when (action) {
            ToolbarOptionAction.OpenInBrowser -> {
                store.accept(ClientCardStore.Intent.OpeningInBrowser)
            }
            ToolbarOptionAction.MoveToFolder -> {
                store.accept(ClientCardStore.Intent.ShowSelectionFolderScreen)
            }
            ToolbarOptionAction.Delete -> {
                store.accept(ClientCardStore.Intent.ShowConfirmationDeleteDialog)
            }
            // CopyLink and GetLink are deliberately merged: both produce the CopyingLink intent.
            ToolbarOptionAction.CopyLink,
            ToolbarOptionAction.GetLink -> {
                store.accept(ClientCardStore.Intent.CopyingLink)
            }
            is ToolbarOptionAction.SetResponsible -> {
                store.accept(ClientCardStore.Intent.ShowSelectionResponsibleScreen)
            }
            ToolbarOptionAction.Information -> {
                store.accept(ClientCardStore.Intent.ShowContractorInformationCard)
            }
            // Header entries have no action, so selecting one is ignored.
            ToolbarOptionAction.LinkAndShareHeader -> {
            }
            is ToolbarOptionAction.PhotoHeader -> {
            }
            ToolbarOptionAction.ChangePhoto -> {
                store.accept(ClientCardStore.Intent.ShowSelectionPhotoScreen)
            }
            ToolbarOptionAction.DeletePhoto -> {
                store.accept(ClientCardStore.Intent.RemovePersonPhoto)
            }
            ToolbarOptionAction.MarkTag -> {
                store.accept(ClientCardStore.Intent.MarkTag)
            }
            ToolbarOptionAction.ShareLink -> {
                store.accept(ClientCardStore.Intent.ShareLink)
            }
        }
    }

    /**
     * Показать контекстное меню с выбором действий над карточкой.
     * @param items - Доступные экшены.
     */
    private fun showContextMenu(items: List<ToolbarOptionAction>) {
        // Only forwards to the router; the selected option comes back through
        // onMenuSelectionOption.
        router.showContextMenu(items)
    }

    /**
     * Выбор опции меню по её идентификатору.
     */
    fun onMenuSelectionOption(id: String) {
        // The id is first tried as a toolbar option. Only when fromId returns null is it treated
        // as a field-creation id: handled by the create variant in creating state, otherwise by
        // the edit variant.
        ToolbarOptionAction.fromId(id)?.let { action ->
            processToolbarOptionAction(action)
        } ?: if (store.state.interactionState.isCreatingState()) {
            handleCreateFieldAction(id)
        } else {
            handleEditFieldAction(id)
        }
    }

    /**
     * Закрыть подсказку выбора контрагента.
     */
    fun onCloseFragmentSuggest(): Boolean {
        // Mirrors the REQUEST_CLOSE_SCREEN listener: update suggest state first, then close the
        // suggest.
        store.accept(ClientCardStore.Intent.UpdateSuggestState(false))
        closeContractorSuggest()
        // Always returns true, reporting the close as handled to the caller.
        return true
    }

    /**
     * A targetClient in the state wins, copied with needToEditMode set only for
     * InteractionState.EDIT. Without one, the original mode is kept when no client is loaded or
     * the card is being created. Otherwise a View mode is built from the loaded client. Example:
     * targetClient null, loaded client with id 42, state EDIT gives View(id = 42, needToEditMode =
     * true, type = that client's type).
     */
    val restoringScreenMode: ClientScreenMode
        get() {
            // The current store snapshot is read each time the property is accessed.
            val state = store.state
            val modelOnline = state.clientModel
            // needToEditMode is true only for InteractionState.EDIT; other changeable states give
            // false.
            return state.targetClient?.copy(needToEditMode = state.interactionState == InteractionState.EDIT)
                ?: if (modelOnline == null || state.interactionState.isCreatingState()) {
                    // Falls back to the mode the controller was created with.
                    clientScreenMode
                } else {
                    // Id and type come from the loaded client, so the restored screen reopens the
                    // same client.
                    ClientScreenMode.View(
                        id = modelOnline.id,
                        needToEditMode = state.interactionState == InteractionState.EDIT,
                        type = modelOnline.type
                    )
                }
        }
}
