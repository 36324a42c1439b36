/*
 * Connects the executors list screen's view to its MVI store for as long as one fragment view
 * lifecycle lasts. On ON_CREATE it binds the fragment's inflated view, wraps it in
 * ExecutorsListViewImpl and builds a binder with three flows: view events become store intents,
 * store states become view models, and store labels become fragment-side actions. It attaches that
 * binder to the observed lifecycle with the given mode, and on ON_DESTROY it unregisters itself.
 */
package ru.gardetra.sbis.document.card.executors

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.push
import ru.gardetra.sbis.document.card.databinding.DocumentCardExecutorsListFragmentBinding
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * [ExecutorsListFragment] view binder observer.
 */
internal class ExecutorsListBinderObserver(
    private val attachTarget: Fragment,
    private val mode: BinderLifecycleMode,
    private val store: Store<ExecutorsListIntent, ExecutorsListState, ExecutorsListLabel>,
    private val fragment: ExecutorsListFragment
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView() throws if the fragment has no view; the fragment adds this
                // observer to its view lifecycle only after onCreateView has returned one.
                val viewBinding = DocumentCardExecutorsListFragmentBinding.bind(attachTarget.requireView())
                val view = ExecutorsListViewImpl(viewBinding)

                bind {
                    // View -> Store
                    view.events.map {
                        // The when has no else branch, so each view event type needs its own
                        // branch here, and each maps to exactly one intent.
                        when (it) {
                            is ExecutorsListEvent.BackClicked -> ExecutorsListIntent.CloseFragment
                            is ExecutorsListEvent.PersonProfileClicked ->
                                ExecutorsListIntent.OpenPersonProfile(it.profileUuid)
                            is ExecutorsListEvent.SearchTextChanged ->
                                ExecutorsListIntent.UpdateSearchQuery(it.text)
                            is ExecutorsListEvent.Swipe2Refresh -> ExecutorsListIntent.UpdateData
                        }
                    }.bindTo(store)

                    // Store -> View
                    store.states.map {
                        // Only listItems, search and isLoading are copied from the state, so other
                        // state fields never reach the view.
                        ExecutorsListModel(
                            listItems = it.listItems,
                            search = it.search,
                            isLoading = it.isLoading
                        )
                    }.bindTo(view)

                    // Store -> Fragment
                    store.labels.bindTo {
                        // Labels are one-off effects that reach the fragment rather than the view.
                        when (it) {
                            is ExecutorsListLabel.CloseFragment -> {
                                // If the fragment is not attached to an activity, activity is null
                                // and the close label is ignored.
                                fragment.activity?.onBackPressed()
                            }
                            is ExecutorsListLabel.OpenPersonProfile -> {
                                // Navigation goes through the card scenario's store, which the
                                // fragment looks up, not through this screen's store.
                                fragment.cardStore.cardNavigator.showPersonProfile(it.profileUuid)
                            }
                            is ExecutorsListLabel.ShowErrorMessage -> {
                                push(SbisPopupNotificationStyle.ERROR, it.message)
                            }
                        }
                    }
                }.attachTo(source.lifecycle, mode)
            }
            // Removing itself on ON_DESTROY leaves nothing attached to the dead view lifecycle;
            // the next view gets a fresh observer from onViewCreated.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
