/*
 * Builds the main screen store and the executor and reducer behind it. The bootstrapper fires Init
 * and then SetupAccordionLockState. Init loads navigation, checks permissions and subscribes to
 * auth events. Navigation emissions, visibility changes, auth events and accordion lock changes
 * all re-enter executeIntent as intents, so every state change goes through the same branches.
 * Whenever navigation or visibility changes, the combined visibility is recomputed, and if the
 * selected item turns hidden the first available item is selected instead. The reducer only copies
 * message fields into State.
 */
package ru.gardetra.sbis.main_screen.widget.presentation.store

import androidx.lifecycle.SavedStateHandle
import androidx.tracing.Trace

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemVisibilityObserver
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.Intent
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.Label
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.State
import ru.gardetra.sbis.main_screen.widget.ui.contract.AccordionLockStateProvider
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen_decl.AccordionLocker
import ru.gardetra.sbis.main_screen_decl.content.ContentController.MenuClick
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.NavigationTab
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Holds the dependencies that each store from create() shares. The executorFactory lambda hands
 * them to a new ExecutorImpl.
 */
internal class MainScreenStoreFactory(
    private val storeFactory: StoreFactory,
    private val permissionScopeObserver: PermissionScopeObserver,
    private val selectionDataProvider: SelectionDataProvider,
    private val itemVisibilityObserver: MenuItemVisibilityObserver,
    private val navigationInteractor: NavigationInteractor,
    private val loginInterface: LoginInterface?,
    private val accordionLockStateProvider: AccordionLockStateProvider,
    private val accordionLocker: AccordionLocker,
    private val navigationDebug: NavigationDebug?,
) {

    /**
     * The returned object gets all Store behaviour by delegation to storeFactory.create, so it
     * satisfies MainScreenStore without extra code. The initial state has no selection, null
     * navigation and empty maps. State defaults make the header visible and the accordion
     * unlocked.
     */
    fun create(): MainScreenStore =
        object :
            MainScreenStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "MainScreenStore",
                initialState = MainScreenStore.State(
                    selectionData = SelectionData(),
                    navigation = null,
                    customSourceVisibility = emptyMap(),
                    itemsVisibility = emptyMap()
                ),
                bootstrapper = SimpleBootstrapper(
                    Action.Init,
                    Action.SetupAccordionLockState
                ),
                executorFactory = {
                    ExecutorImpl(
                        permissionScopeObserver = permissionScopeObserver,
                        selectionDataProvider = selectionDataProvider,
                        itemVisibilityObserver = itemVisibilityObserver,
                        navigationInteractor = navigationInteractor,
                        loginInterface = loginInterface,
                        accordionLockStateProvider = accordionLockStateProvider,
                        accordionLocker = accordionLocker,
                        navigationDebug = navigationDebug
                    )
                },
                reducer = ReducerImpl()
            ) {}

    /**
     * Actions come only from the bootstrapper and run once when the store starts.
     */
    sealed interface Action {
        object Init : Action
        object SetupAccordionLockState : Action
    }

    /**
     * Messages are produced only by ExecutorImpl and applied by ReducerImpl. Each one replaces
     * just the fields it names.
     */
    sealed interface Message {
        /**
         * The header flag and the combined visibility travel with the navigation, so all three
         * change in the same reduction.
         */
        data class UpdateNavigation(
            val navigation: NavigationData,
            val isHeaderVisible: Boolean,
            val visibility: Map<NavxIdDecl, Boolean>,
        ) : Message

        data class ChangeSelection(val selectionData: SelectionData) : Message

        /**
         * Carries both the raw custom-source map and the combined map. Later navigation updates
         * recombine from the stored raw map.
         */
        data class UpdateSelectionAndVisibility(
            val selectionData: SelectionData,
            val customSourceVisibility: Map<NavxIdDecl, Boolean>,
            val visibility: Map<NavxIdDecl, Boolean>,
        ) : Message

        data class UpdateAccordionLockState(val isLocked: Boolean) : Message
    }

    /**
     * Turns intents and actions into messages and labels. Its coroutine flows feed events back
     * through executeIntent.
     */
    class ExecutorImpl(
        private val permissionScopeObserver: PermissionScopeObserver,
        private val selectionDataProvider: SelectionDataProvider,
        private val itemVisibilityObserver: MenuItemVisibilityObserver,
        private val navigationInteractor: NavigationInteractor,
        private val loginInterface: LoginInterface?,
        private val accordionLockStateProvider: AccordionLockStateProvider,
        private val accordionLocker: AccordionLocker,
        private val navigationDebug: NavigationDebug?,
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Used only to build log lines for initial and received navigation.
         */
        private fun NavigationData.asInfoString(): String {
            val itemsInfo = availableTopLevelItems.map { it.itemInfo() }
            val tabsInfo = availableTabs.map { it.tabInfo() }

            return "Available items $itemsInfo; available tabs $tabsInfo"
        }

        private fun NavigationServiceItem.itemInfo(): String = buildString {
            append(navxId)
            append("(")
            append(title)
            append(",itemId=$itemId")
            append(",pageId=$pageId")
            append(")")
        }

        private fun NavigationTab.tabInfo(): String = buildString {
            append(navxId)
            append("(")
            append(label)
            append(")")
        }

        /**
         * An item is visible unless a custom source hides it explicitly, and only if it is
         * force-enabled or present in the navigation.
         */
        private fun combineVisibility(
            oldVisibility: Map<NavxIdDecl, Boolean>,
            customSourceVisibility: Map<NavxIdDecl, Boolean>,
            navigation: NavigationData,
        ): Map<NavxIdDecl, Boolean> {
            // With empty navigation the custom map is returned unchanged, with no force-enable
            // check and no keys from oldVisibility. For example, custom {A:false} gives {A:false},
            // even if the old map also had B.
            if (navigation.isEmpty) return customSourceVisibility
            val navigationItemsAvailability =
                navigation.availableTopLevelItems.mapTo(mutableSetOf(), NavigationServiceItem::navxId)
            // The union keeps keys from the old map, so an item dropped by both sources still gets
            // an entry. For example, if B is only in oldVisibility and is not forceEnabled, the
            // result holds B:false.
            val allItems = mutableSetOf<NavxIdDecl>().apply {
                addAll(oldVisibility.keys)
                addAll(customSourceVisibility.keys)
                addAll(navigationItemsAvailability)
            }

            return allItems.associateWith {
                // An item the custom source does not mention counts as available.
                val customItemAvailability = customSourceVisibility[it] ?: true
                val navigationItemAvailability = it.forceEnabled || navigationItemsAvailability.contains(it)

                customItemAvailability && navigationItemAvailability
            }
        }

        /**
         * The default selection is always computed first. It serves both as the base for resolving
         * the intent and as the fallback when resolution yields no selection.
         */
        private fun getSelectionData(
            intentResolver: IntentResolver,
            initialIntent: android.content.Intent?,
            navigation: NavigationData?,
            itemsVisibility: Map<NavxIdDecl, Boolean>,
            lastSelection: SelectionData,
            stateHandle: SavedStateHandle,
        ): SelectionData {
            val defaultSelectionData = selectionDataProvider.getDefaultSelectionData(
                navigation ?: NavigationData(),
                itemsVisibility,
                stateHandle
            )

            return if (initialIntent != null) {
                val resolutionResult = intentResolver.resolveIntent(initialIntent)
                val selectionData = selectionDataProvider.getSelectionDataFromResolutionResult(
                    resolutionResult = resolutionResult,
                    currentSelection = if (lastSelection.selectedItemId == null) {
                        defaultSelectionData
                    } else lastSelection
                )
                // This publishes the host action as a side effect of computing the selection,
                // whether or not a selection was also produced.
                if (resolutionResult is IntentHandleExtension.ResolutionResult.SideEffect) {
                    publish(Label.PerformActionOnHost(resolutionResult.action))
                }
                selectionData ?: defaultSelectionData
            } else defaultSelectionData
        }

        /**
         * The header shows only when no top-level item is a main page. An empty item list
         * therefore gives true.
         */
        private fun isHeaderVisible(navigation: NavigationData): Boolean {
            return navigation.availableTopLevelItems.none(NavigationServiceItem::isMainPage)
        }

        /**
         * Nothing is subscribed if loginInterface or its observable is null. Logout events clear
         * the selection and Login or AUTHORIZED events refresh the navigation, both through
         * executeIntent on the executor scope.
         */
        private fun observeAuthEvents() {
            loginInterface?.eventsObservable?.asFlow()?.onEach { event ->
                when (event.eventType) {
                    AuthEvent.EventType.LOGOUT -> {
                        executeIntent(Intent.Logout)
                    }
                    AuthEvent.EventType.LOGIN,
                    AuthEvent.EventType.AUTHORIZED -> {
                        executeIntent(Intent.Login)
                    }
                }
            }?.launchIn(scope)
        }

        /**
         * Only an explicit false for the selected id triggers a reselect; a missing key or a null
         * selection keeps the current selection. For example, with A selected and combined
         * {A:false, B:true}, the provider picks the replacement, its tab is restored, and the
         * entry point is a default MenuClick.
         */
        private fun onItemsVisibilityChanged(
            oldCombinedVisibility: Map<NavxIdDecl, Boolean>,
            customSourceVisibility: Map<NavxIdDecl, Boolean>,
            selectionData: SelectionData,
            navigation: NavigationData?,
        ) {
            val actualNavigation = navigation ?: NavigationData()
            val combinedVisibility =
                combineVisibility(
                    oldVisibility = oldCombinedVisibility,
                    customSourceVisibility = customSourceVisibility,
                    navigation = actualNavigation
                )
            navigationDebug?.onItemsVisibilityChanged(customSourceVisibility, combinedVisibility)
            val actualSelectionData = if (selectionData.selectedItemId != null &&
                combinedVisibility[selectionData.selectedItemId] == false
            ) {
                val newSelection =
                    selectionDataProvider.getFirstAvailableSelectionId(actualNavigation, combinedVisibility)
                SelectionData(
                    selectedItemId = newSelection,
                    selectedTabId = selectionDataProvider.restoreSelectedTabId(newSelection),
                    entryPoint = MenuClick()
                )
            } else selectionData

            // Selection and both maps go in one message, so the state never shows a hidden item as
            // selected.
            dispatch(
                Message.UpdateSelectionAndVisibility(
                    selectionData = actualSelectionData,
                    customSourceVisibility = customSourceVisibility,
                    visibility = combinedVisibility
                )
            )
        }

        /** Runs [action] inside a trace section named with the main screen prefix. */
        private inline fun traceSection(name: String, action: () -> Unit) {
            Trace.beginSection("MAIN_SCREEN_$name")
            // The finally block pairs every beginSection with endSection even if the action
            // throws. An unpaired section would corrupt later trace nesting.
            try {
                action()
            } finally {
                Trace.endSection()
            }
        }

        /**
         * This produces section names such as "MAIN_SCREEN_MainScreenStoreFactory#Intent.Login".
         */
        private inline fun traceIntent(name: String, action: () -> Unit) =
            traceSection("MainScreenStoreFactory#Intent.$name", action)

        /**
         * The initial navigation, cached or fetched synchronously, is sent first, so state has
         * navigation before the flow emits. getNavigationState reads the latest state at each
         * emission. A remote refresh starts only when the user is authorized, and a null
         * loginInterface means no refresh.
         */
        private fun updateAndObserveNavigation(getNavigationState: () -> NavigationData?) =
            traceSection("MainScreenStoreFactory#updateAndObserveNavigation") {
                val initialNavigation = navigationInteractor.getCachedNavigation()
                    ?: navigationInteractor.getCurrentNavigationSync()
                logMainScreen().i("Using initial navigation: ${initialNavigation.asInfoString()}")

                executeIntent(Intent.NavigationDataReceived(initialNavigation))
                navigationInteractor
                    .observeAvailableNavigation()
                    .onEach { navigation ->
                        val lastNavigation = getNavigationState()
                        // Emissions equal to the navigation already in state are skipped,
                        // including a repeat of the initial one.
                        if (lastNavigation != navigation) {
                            logMainScreen().i("Received navigation: ${navigation.asInfoString()}")
                            executeIntent(Intent.NavigationDataReceived(navigation))
                        }
                    }.launchIn(scope)

                if (loginInterface?.isAuthorized == true) {
                    scope.launch { navigationInteractor.updateNavigation() }
                }
            }

        /**
         * The interactor call is a suspend refresh, so it runs in the executor scope instead of
         * blocking executeIntent.
         */
        private fun updateNavigation() {
            scope.launch { navigationInteractor.updateNavigation() }
        }

        private fun updateSelection(
            currentSelection: SelectionData,
            itemId: NavxIdDecl,
            isActiveTabClicked: Boolean,
            isByUser: Boolean,
            isHighlighted: Boolean,
        ) {
            // The same item without an active-tab click dispatches nothing. For example, a user
            // tap on the selected A with unchanged highlight only closes the menu, while a
            // programmatic select of A does nothing at all.
            if (itemId == currentSelection.selectedItemId && !isActiveTabClicked) {
                if (isByUser && isHighlighted == currentSelection.isHighlighted) {
                    publish(Label.CloseNavMenu)
                }
                return
            }
            // Every real selection change, including an active-tab reclick, closes the menu before
            // the selection is dispatched.
            publish(Label.CloseNavMenu)

            // The accordion is unlocked only when the item actually changes, not on an active-tab
            // reclick.
            if (itemId != currentSelection.selectedItemId) {
                accordionLocker.unlockAccordion()
            }

            dispatch(
                Message.ChangeSelection(
                    SelectionData(
                        selectedItemId = itemId,
                        selectedTabId = selectionDataProvider.restoreSelectedTabId(itemId),
                        entryPoint = MenuClick(byUser = isByUser),
                        isActiveTabClicked = isActiveTabClicked,
                        isHighlighted = isHighlighted
                    )
                )
            )
        }

        /**
         * The observer is reset after the executor's own disposal, so its callbacks stop along
         * with the store.
         */
        override fun dispose() {
            super.dispose()
            itemVisibilityObserver.reset()
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                // Navigation is set up before permissions and auth subscription, so state already
                // has navigation when those run.
                Action.Init -> traceSection("MainScreenStoreFactory#Action.Init") {
                    updateAndObserveNavigation { getState().navigation }
                    permissionScopeObserver.checkPermissions()
                    observeAuthEvents()
                }
                // Each lock value from the provider re-enters as an intent, so isAccordionLocked
                // in state follows the provider.
                Action.SetupAccordionLockState -> {
                    accordionLockStateProvider
                        .lockState
                        .onEach { isLocked ->
                            if (isLocked) {
                                executeIntent(Intent.LockAccordion)
                            } else {
                                executeIntent(Intent.UnlockAccordion)
                            }
                        }
                        .launchIn(scope)
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ViewInitialized -> traceIntent(name = "ViewInitialized") {
                    // The call returns the current custom visibility at once, and later changes
                    // arrive through the callback as ItemsVisibilityChanged.
                    val visibility =
                        itemVisibilityObserver.observeVisibility(intent.defaultItemVisibilityProviders) {
                            executeIntent(Intent.ItemsVisibilityChanged(it))
                        }
                    val combinedVisibility = combineVisibility(
                        oldVisibility = getState().itemsVisibility,
                        customSourceVisibility = visibility,
                        navigation = getState().navigation ?: NavigationData()
                    )
                    // Addons are updated with the combined map before the state is dispatched.
                    intent.updateActiveAddons(combinedVisibility)
                    val selectionData = getState().selectionData
                    // An existing selection is kept and only its entry point is reset to a default
                    // MenuClick. In that case the initial intent is not resolved at all.
                    val newSelection = if (selectionData.selectedItemId == null) {
                        getSelectionData(
                            initialIntent = intent.initialIntent,
                            intentResolver = intent.intentResolver,
                            navigation = getState().navigation,
                            itemsVisibility = combinedVisibility,
                            lastSelection = selectionData,
                            stateHandle = intent.stateHandle
                        )
                    } else {
                        selectionData.copy(entryPoint = MenuClick())
                    }
                    dispatch(
                        Message.UpdateSelectionAndVisibility(
                            selectionData = newSelection,
                            customSourceVisibility = visibility,
                            visibility = combinedVisibility
                        )
                    )
                }
                is Intent.ItemSelected -> traceIntent(name = "ItemSelected") {
                    updateSelection(
                        currentSelection = getState().selectionData,
                        itemId = intent.id,
                        isActiveTabClicked = intent.isActiveTabClicked,
                        isByUser = intent.isByUser,
                        isHighlighted = intent.isHighlighted
                    )
                }
                is Intent.RequestSelectItem -> traceIntent(name = "RequestSelectItem") {
                    val selection = getState().selectionData
                    val isSameSelection = intent.id == selection.selectedItemId
                    // A request for the selected item becomes an active-tab click with highlight,
                    // not by the user. For A selected, requesting A closes the menu and reselects
                    // A highlighted without unlocking the accordion. Requesting B closes the menu,
                    // unlocks the accordion and selects B.
                    updateSelection(selection, intent.id, isSameSelection, false, isSameSelection)
                }
                is Intent.NewActivityIntent -> traceIntent(name = "NewActivityIntent") {
                    with(selectionDataProvider) {
                        // A null selection leaves state untouched. The host action label is still
                        // published for a side-effect result.
                        val resolutionResult = intent.intentResolver.resolveIntent(intent.newIntent)
                        getSelectionDataFromResolutionResult(
                            resolutionResult = resolutionResult,
                            currentSelection = getState().selectionData
                        )?.let {
                            dispatch(Message.ChangeSelection(it))
                        }
                        if (resolutionResult is IntentHandleExtension.ResolutionResult.SideEffect) {
                            publish(Label.PerformActionOnHost(resolutionResult.action))
                        }
                    }
                }
                Intent.Login -> traceIntent(name = "Login") {
                    updateNavigation()
                }
                Intent.Logout -> traceIntent(name = "Logout") {
                    // This clears the selection and the cached navigation. The navigation in state
                    // stays until the next emission replaces it.
                    dispatch(Message.ChangeSelection(SelectionData()))
                    navigationInteractor.resetNavigationCache()
                }
                is Intent.ItemsVisibilityProvidersChanged -> traceIntent(name = "ItemsVisibilityProvidersChanged") {
                    // The returned map is ignored here, so visibility changes only once the
                    // callback fires ItemsVisibilityChanged.
                    itemVisibilityObserver.observeVisibility(intent.visibilityProviders) {
                        executeIntent(Intent.ItemsVisibilityChanged(it))
                    }
                }
                is Intent.ItemsVisibilityChanged -> traceIntent(name = "ItemsVisibilityChanged") {
                    onItemsVisibilityChanged(
                        oldCombinedVisibility = getState().itemsVisibility,
                        customSourceVisibility = intent.visibility,
                        selectionData = getState().selectionData,
                        navigation = getState().navigation
                    )
                }
                is Intent.NavigationDataReceived -> traceIntent(name = "NavigationDataReceived") {
                    navigationDebug?.onNavigationUpdated(intent.navigation)
                    // Visibility is recombined from the stored custom-source map and the new
                    // navigation, carrying over keys from the previous combined map.
                    val selection = getState().selectionData.selectedItemId
                    val visibility = combineVisibility(
                        oldVisibility = getState().itemsVisibility,
                        customSourceVisibility = getState().customSourceVisibility,
                        navigation = intent.navigation
                    )
                    // When the selected item becomes hidden, the new selection is dispatched
                    // before the navigation, so this branch yields two state updates. A null
                    // selection is left for the view-initialization branch to fill.
                    if (selection != null && visibility[selection] == false) {
                        val newSelection = selectionDataProvider.getFirstAvailableSelectionId(
                            intent.navigation,
                            visibility
                        )
                        dispatch(
                            Message.ChangeSelection(
                                SelectionData(
                                    selectedItemId = newSelection,
                                    selectedTabId = selectionDataProvider.restoreSelectedTabId(newSelection),
                                    entryPoint = MenuClick()
                                )
                            )
                        )
                    }
                    dispatch(
                        Message.UpdateNavigation(
                            navigation = intent.navigation,
                            isHeaderVisible = isHeaderVisible(intent.navigation),
                            visibility = visibility,
                        )
                    )
                }
                // Lock state is only recorded here; the accordion itself is driven by
                // AccordionLocker elsewhere.
                Intent.LockAccordion -> dispatch(Message.UpdateAccordionLockState(isLocked = true))
                Intent.UnlockAccordion -> dispatch(Message.UpdateAccordionLockState(isLocked = false))
            }
        }
    }

    /**
     * Reduction is a pure copy. UpdateNavigation leaves customSourceVisibility and selection as
     * they are, and ChangeSelection touches only the selection.
     */
    class ReducerImpl : Reducer<State, Message> {
        override fun MainScreenStore.State.reduce(msg: Message): MainScreenStore.State {
            return when (msg) {
                is Message.UpdateNavigation -> copy(
                    navigation = msg.navigation,
                    isHeaderVisible = msg.isHeaderVisible,
                    itemsVisibility = msg.visibility
                )
                is Message.ChangeSelection -> copy(selectionData = msg.selectionData)
                is Message.UpdateSelectionAndVisibility -> copy(
                    selectionData = msg.selectionData,
                    customSourceVisibility = msg.customSourceVisibility,
                    itemsVisibility = msg.visibility
                )
                is Message.UpdateAccordionLockState -> copy(isAccordionLocked = msg.isLocked)
            }
        }
    }
}
