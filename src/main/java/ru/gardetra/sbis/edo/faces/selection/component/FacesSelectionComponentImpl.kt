/*
 * Acts as the faces-selection component and is held as a ViewModel. It turns preselected faces
 * into the input each selection flow needs, builds or shows the selection fragment, and publishes
 * results as events. For Contractors, faces go to FacesSelectionLoader, and createFragment wires a
 * Listeners instance that turns fragment callbacks into events through sendEvent. Every other type
 * maps faces to recipient ids and preselects them in RecipientSelectionResultManager. All events
 * pass through one PublishSubject, which does not replay, so a subscriber only sees events emitted
 * after it subscribes.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.common.edoLog
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionResultListener
import ru.gardetra.sbis.edo.faces.selection.presentation.FacesSelectionFragment
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

/**
 * The same tag is used to look for an existing dialog and to show a new one, so the duplicate
 * check in start only works while both uses match.
 */
private const val FACES_SELECTION_FRAGMENT_TAG =
    "ru.gardetra.sbis.edo.faces.selection.component.faces_selection_fragment_tag"

/**
 * Реализация компонента выбора лиц.
 */
internal class FacesSelectionComponentImpl(
    private val facesSelectionLoader: FacesSelectionLoader,
    private val recipientSelectionManager: RecipientSelectionResultManager
) : ViewModel(), EdoFacesSelectionComponent, FacesSelectionEventEmitter {
    private val eventsSubject: PublishSubject<EdoFacesSelectionEvent> by lazy {
        PublishSubject.create()
    }

    override fun createFragment(config: EdoFacesSelectionConfig): Fragment {
        return when (config.type) {
            is EdoFacesSelectionType.Contractors -> {
                // This component is passed as the emitter, so every fragment callback ends in
                // sendEvent here.
                val facesSelectionListeners = Listeners(this, config.type)
                // A null selectedFaces is submitted as an empty list.
                facesSelectionLoader.submit(config.selectedFaces ?: emptyList())
                FacesSelectionHelper.createContractorsSelectionFragment(config, facesSelectionListeners)
            }

            else -> {
                // Faces without a uuid are dropped. DEPARTMENT faces become department ids and
                // every other type becomes a person id. For example, [department A, person with no
                // uuid, person B] gives [RecipientDepartmentId(A), RecipientPersonId(B)]. A null
                // selectedFaces leaves selectedIds null, and that null is passed on as is.
                val selectedIds = config.selectedFaces?.mapNotNull { face ->
                    face.uuid?.let {
                        if (face.type == FaceType.DEPARTMENT) {
                            RecipientDepartmentId(it)
                        } else {
                            RecipientPersonId(it)
                        }
                    }
                }
                recipientSelectionManager.preselectIds(selectedIds)
                FacesSelectionHelper.createExecutorsSelectionFragment(config)
            }
        }
    }

    /**
     * share() runs on each read, so every read returns a new shared Observable over the same
     * subject.
     */
    override val events: Observable<EdoFacesSelectionEvent>
        get() = eventsSubject.share()

    override fun sendEvent(event: EdoFacesSelectionEvent) {
        edoLog {
            "FACES_SELECTION" to "sendEvent $event"
        }
        // onNext delivers the event synchronously to the subscribers present at that moment.
        eventsSubject.onNext(event)
    }

    override fun start(
        fragmentManager: FragmentManager,
        config: EdoFacesSelectionConfig
    ) {
        // If the manager reports a fragment or a pending transaction under the tag, start does
        // nothing at all. There is no loader submit, no preselection and no new dialog, which
        // keeps a repeated call, such as a double tap, from stacking dialogs.
        val isVisible = fragmentManager.hasFragmentOrPendingTransaction(FACES_SELECTION_FRAGMENT_TAG)
        if (isVisible.not()) {
            // The input is prepared as in createFragment, but here no Listeners instance is built.
            when (config.type) {
                is EdoFacesSelectionType.Contractors -> {
                    facesSelectionLoader.submit(config.selectedFaces ?: emptyList())
                }

                else -> {
                    // Same mapping as in createFragment: faces without a uuid are skipped, and
                    // DEPARTMENT maps to a department id.
                    val selectedIds = config.selectedFaces?.mapNotNull { face ->
                        face.uuid?.let {
                            if (face.type == FaceType.DEPARTMENT) {
                                RecipientDepartmentId(it)
                            } else {
                                RecipientPersonId(it)
                            }
                        }
                    }
                    recipientSelectionManager.preselectIds(selectedIds)
                }
            }

            // The height is not wrapped, and the soft keyboard pans the window. The dialog is
            // anchored at START only when anchorTag is non-null.
            val visualParams = VisualParamsBuilder()
                .wrapHeight(false)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .apply { config.anchorTag?.let { autoAnchor(it, AnchorGravity.START) } }
                .build()

            FacesSelectionFragment
                .newInstance(config, visualParams)
                .show(fragmentManager, FACES_SELECTION_FRAGMENT_TAG)
        }
    }

    /**
     * Turns result callbacks into events tagged with the selection type given at construction. The
     * activity argument is not used.
     */
    class Listeners(
        private val eventEmitter: FacesSelectionEventEmitter,
        private val facesSelectionType: EdoFacesSelectionType
    ) : FacesSelectionResultListener {

        override fun onCancel(activity: FragmentActivity) {
            eventEmitter.sendEvent(
                EdoFacesSelectionEvent.Cancelled(facesSelectionType)
            )
        }

        override fun onComplete(activity: FragmentActivity, result: FaceItemModel) {
            // A single result is wrapped in a one-element list, so Success always carries a list.
            eventEmitter.sendEvent(
                EdoFacesSelectionEvent.Success(facesSelectionType, listOf(result.face))
            )
        }

        override fun onComplete(activity: FragmentActivity, result: List<FaceItemModel>) {
            // The order of results is kept, and an empty list yields a Success with no faces.
            eventEmitter.sendEvent(
                EdoFacesSelectionEvent.Success(facesSelectionType, result.map { it.face })
            )
        }
    }
}
