/*
 * Declares the contract of the main screen's MVIKotlin store. It lists the intents the view, host
 * and auth events send in, the state the screen renders, and the one-off labels it emits. The
 * state holds the current selection and navigation, two visibility maps, and header and accordion
 * flags. Labels ask the view to close the navigation menu or to run an action on the host.
 */
package ru.gardetra.sbis.main_screen.widget.presentation.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * The store cannot reach the host itself, so it sends this action inside Label.PerformActionOnHost
 * when resolving an intent yields a side effect.
 */
internal typealias MainScreenHostAction = (MainScreenHost) -> Unit

internal interface MainScreenStore : Store<MainScreenStore.Intent, MainScreenStore.State, MainScreenStore.Label> {

    sealed interface Intent {
        /**
         * The view's dependencies arrive here. The executor starts visibility observation with the
         * providers and passes the combined visibility to updateActiveAddons. It resolves
         * initialIntent only while no item is selected yet.
         */
        class ViewInitialized(
            val initialIntent: android.content.Intent?,
            val intentResolver: IntentResolver,
            val stateHandle: SavedStateHandle,
            val defaultItemVisibilityProviders: Map<NavxIdDecl, LiveData<Boolean>>,
            val updateActiveAddons: (Map<NavxIdDecl, Boolean>) -> Unit
        ) : Intent
        data class ItemsVisibilityChanged(val visibility: Map<NavxIdDecl, Boolean>) : Intent
        data class ItemsVisibilityProvidersChanged(val visibilityProviders: Map<NavxIdDecl, LiveData<Boolean>>) : Intent
        /**
         * Reselecting the current item without isActiveTabClicked changes nothing. It closes the
         * menu only when isByUser is set and isHighlighted matches the current selection.
         */
        data class ItemSelected(val id: NavxIdDecl, val isActiveTabClicked: Boolean, val isByUser: Boolean, val isHighlighted: Boolean) : Intent
        /**
         * The request is not by the user. If the id is already selected, the executor treats it as
         * an active-tab click with highlight.
         */
        data class RequestSelectItem(val id: NavxIdDecl) : Intent
        object Login : Intent
        object Logout : Intent
        data class NewActivityIntent(val newIntent: android.content.Intent, val intentResolver: IntentResolver) : Intent
        data class NavigationDataReceived(val navigation: NavigationData) : Intent
        data object LockAccordion : Intent
        data object UnlockAccordion : Intent
    }

    /**
     * navigation stays null until the first navigation arrives. customSourceVisibility is the raw
     * map from the visibility providers. itemsVisibility is that map combined with navigation, and
     * it is what decides whether an item is visible.
     */
    data class State(
        val selectionData: SelectionData,
        val navigation: NavigationData?,
        val customSourceVisibility: Map<NavxIdDecl, Boolean>,
        val itemsVisibility: Map<NavxIdDecl, Boolean>,
        val isHeaderVisible: Boolean = true,
        val isAccordionLocked: Boolean = false
    )

    sealed interface Label {
        object CloseNavMenu : Label
        /**
         * The label carries a host action produced by intent resolution, for the view to run on
         * the host.
         */
        class PerformActionOnHost(val action: MainScreenHostAction) : Label
    }

}
