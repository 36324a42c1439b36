/*
 * Connects an MVIKotlin store to a fragment's view. Each time the fragment gets a new view
 * lifecycle, it builds the view and binds three streams: view events go to the store as intents,
 * store states go to the view, and store labels go to handle. Each binding runs from ON_CREATE to
 * ON_DESTROY of that view lifecycle. Labels either open the rollback screen in a child fragment
 * manager or send a back press to the activity.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import android.view.View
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
import ru.gardetra.sbis.edo.timeline.rollback.isRollbackAvailable
import ru.gardetra.sbis.edo.timeline.rollback.showRollbackFragment
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.Event
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.Intent
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.Label
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.State
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер детальной информации о фазе согласования.
 *
 * @param viewFactory     функция создания View.
 * @param fragment        фрагмент.
 * @param storeFactory    фабрика создания сторы.
 */
internal class DocTLStageDetailsController(
    viewFactory: (View) -> DocTLStageDetailsView,
    private val fragment: Fragment,
    private val storeFactory: DocTLStageDetailsStoreFactory
) {

    /**
     * Created once with the controller, before any view exists, so every binding made for later
     * views targets this same store.
     */
    internal val store: Store<Intent, State, Label> =
        fragment.provideStore { storeFactory.create() }

    init {
        // Registered without an owner, so it fires for every new view lifecycle owner; a null
        // owner (view gone) is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle
                ?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                val view = viewFactory(fragment.requireView())
                                // Attached with CREATE_DESTROY, so each recreated view gets a
                                // fresh binding that stops when that view is destroyed.
                                bind {
                                    view.events.map(::toIntent) bindTo store
                                    store.states bindTo view
                                    store.labels bindTo ::handle
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            // Unregisters from the finished view lifecycle so it does not keep
                            // this observer.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> return
                        }
                    }
                })
        }
    }

    internal fun handle(label: Label) {
        when (label) {
            is Label.ShowRollback -> {
                with(label.documentIds) {
                    // Rebuilds a DocumentId from the label's uuid, extId and type.
                    val documentId = DocumentId(uuid = uuid, extId = extId, type = type)
                    // A label that arrives while the fragment is below STARTED is dropped, not
                    // queued, so no child fragment is added then.
                    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                            isRollbackAvailable(label.docflowApiContainer, documentId)) {
                        showRollbackFragment(
                                fragment.childFragmentManager,
                                label.docflowApiContainer,
                                documentId,
                                RollbackStartupContext.PHASE_DETAILS,
                            )
                    }
                }
            }
            is Label.CloseFragment -> {
                // Does nothing when the fragment has no activity; otherwise registered back
                // callbacks get the press.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Maps events one to one: RollbackPhaseClicked becomes RollbackPhase and BackButtonClicked
     * becomes Close.
     */
    internal fun toIntent(event: Event) : Intent {
        return when (event) {
            is Event.RollbackPhaseClicked -> Intent.RollbackPhase
            is Event.BackButtonClicked -> Intent.Close
        }
    }
}
