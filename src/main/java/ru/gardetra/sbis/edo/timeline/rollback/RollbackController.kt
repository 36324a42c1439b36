/*
 * Connects a rollback screen's view to its MVI store for as long as each fragment view lives, and
 * turns store labels into navigation. The store is obtained once; every new view lifecycle maps
 * view events to intents, debounces store states into view models and sends labels to handle. A
 * menu result listener passes the chosen phase id back to the store as ConfirmReselectPhase.
 * Closing either emits on the parent's RollbackComponentImpl view model or, when none is found,
 * sends CloseAfterSuccessRollback on the timeline event bus.
 */
package ru.gardetra.sbis.edo.timeline.rollback

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.edo.common.coroutine.viewCoroutineScope
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.createLimitedViewerActionResolver
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEvent
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEventBus
import ru.gardetra.sbis.edo.timeline.rollback.store.RollbackStore
import ru.gardetra.sbis.edo.timeline.rollback.store.RollbackStoreFactory
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackIntent
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackLabel
import ru.gardetra.sbis.edo.timeline.rollback.ui.RollbackFragment
import ru.gardetra.sbis.edo.timeline.rollback.ui.RollbackView
import ru.gardetra.sbis.edo.timeline.rollback.ui.primitives.RollbackEvent
import ru.gardetra.sbis.edo.timeline.rollback.ui.primitives.RollbackModel
import ru.gardetra.sbis.mobile.docflow.generated.ContentOfRollbackState
import ru.gardetra.sbis.mobile.docflow.generated.FinishedOfRollbackState
import ru.gardetra.sbis.mobile.docflow.generated.InitialLoadingOfRollbackState
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranchSignedFile
import ru.gardetra.sbis.mobile.docflow.generated.RollbackError
import ru.gardetra.sbis.mobile.docflow.generated.RollbackInProgress
import ru.gardetra.sbis.mobile.docflow.generated.RollbackPhaseState
import ru.gardetra.sbis.mobile.docflow.generated.WaitingUserActionForRollback
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource

/**
 * viewFactory is called once per created fragment view, with the fragment's root view, so a
 * recreated view gets a fresh RollbackView bound to the same store.
 */
internal class RollbackController(
    viewFactory: (View) -> RollbackView,
    val fragment: RollbackFragment,
    private val storeFactory: RollbackStoreFactory,
) {
    /**
     * The store is shared by every view bound in init and by the menu result listener, so a view
     * recreated after destruction sees the same state.
     */
    val store: RollbackStore = fragment.provideStore { storeFactory.create() }

    init {
        // The LiveData emits null when the fragment view is destroyed; the safe calls skip that
        // case, and each non-null view lifecycle gets its own observer.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when(event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Once the view lifecycle reports ON_CREATE the fragment's view
                            // exists, so requireView does not throw here.
                            val view = viewFactory.invoke(fragment.requireView())

                            // CREATE_DESTROY ties the binder to this view lifecycle, so events and
                            // states stop flowing to a view once it is destroyed, and a later view
                            // is bound by a new binder.
                            bind {
                                view.events.map { it.toIntent() }.bindTo(store)
                                // Debouncing drops states that are replaced within 200 ms: three
                                // states emitted 50 ms apart render only the third, 200 ms after
                                // it arrives.
                                store.states.debounce(200L).map { it.toModel() }.bindTo(view)
                                store.labels.bindTo { handle(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer on destroy releases this anonymous observer
                            // from the finished lifecycle; the next view lifecycle adds a new one.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> Unit
                    }
                }
            })
        }

        with(SbisMenuFragmentResultApi) {
            // The listener is registered on childFragmentManager, the same manager openMenu shows
            // the panel with, so results from that menu arrive here.
            setMenuResultListener(fragment, fragment.childFragmentManager) { results, _ ->
                val selectedPhase = results.firstOrNull()
                // Item ids are revertEventId strings set in openMenu, so "42" becomes 42L; an
                // empty result list or an id that does not parse as a Long sends no intent.
                selectedPhase?.id?.toLongOrNull()?.let {
                    store.accept(RollbackIntent.ConfirmReselectPhase(
                        eventId = it,
                    ))
                }
            }
        }
    }

    /**
     * Notifies the rollback component found in the parent fragment; if there is none,
     * sends the close event through the timeline event bus.
     */
    private suspend fun Fragment.emitCloseEventToComponent() {
        // The factory always throws, so the provider can only return an already existing
        // RollbackComponentImpl; if none exists, the exception is caught and viewModel is null.
        val viewModel = parentFragment?.let {
            try {
                ViewModelProvider(it, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }).get(RollbackComponentImpl::class)
            } catch (e: Throwable) {
                null
            }
        }
        if (viewModel != null) {
            // emit can suspend, which is why this function is suspend and is called from a
            // coroutine in handle.
            viewModel._closeParentEvents.emit(Unit)
        } else {
            TimelineEventBus.sendEvent(TimelineEvent.CloseAfterSuccessRollback)
        }
    }

    private fun handle(label: RollbackLabel) {
        when (label) {
            is RollbackLabel.Finish -> {
                // The coroutine runs in the view's scope because emitting the close event can
                // suspend.
                fragment.viewCoroutineScope.launch {
                    if (label.closeParent) {
                        // When the grandparent is a dialog, it is dismissed and the close event is
                        // looked up from the dialog's own parent; otherwise the lookup starts from
                        // this fragment's parent.
                        when (val parent = fragment.parentFragment?.parentFragment) {
                            is DialogFragment -> {
                                parent.dismiss()
                                parent.emitCloseEventToComponent()
                            }

                            else -> {
                                fragment.parentFragment?.emitCloseEventToComponent()
                            }
                        }
                    }
                }
                (fragment.parentFragment as? SbisContainer)?.viewModel?.closeContainer()
            }

            is RollbackLabel.ShowPhaseSelection -> {
                // The menu result comes back through the listener registered in init, not through
                // this call.
                label.openMenu()
            }

            is RollbackLabel.ShowFileViewer -> {
                label.showFileViewer()
            }
        }
    }

    /**
     * Builds one single-selection item per rollback branch and checks the item whose revertEventId
     * equals selectedRevertEventId.
     */
    private fun RollbackLabel.ShowPhaseSelection.openMenu() {
        val menu = SbisMenu(
            items = rollbackTree.map { tree ->
                val text = with(tree.revertResponsibleName) {
                    // The title falls back from responsible to executor: phase "Approval" with
                    // responsible "Legal" gives "Approval: Legal"; with an empty responsible and
                    // executor "Clerk" it gives "Approval: Clerk"; with both empty it stays
                    // "Approval".
                    buildString {
                        append(tree.revertPhaseName)
                        if (this@with.isNotEmpty()) {
                            append(": ")
                            append(this@with)
                        }
                        else if (tree.revertExecutorName.isNotEmpty()) {
                            append(": ")
                            append(tree.revertExecutorName)
                        }
                    }
                }
                // The id carries revertEventId as text so the result listener can parse it back
                // into a Long.
                SbisMenuItem(
                    title = text,
                    settings = MenuItemSettings(
                        selectionState = if (tree.revertEventId == selectedRevertEventId) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                    ),
                    id = tree.revertEventId.toString(),
                )
            },
            selectionType = MenuSelectionType.Single(),
        )
        menu.showPanel(fragment.requireContext(), fragment.childFragmentManager)
    }

    private fun RollbackLabel.ShowFileViewer.showFileViewer() {
        // The slider gets the fixed list of viewer args and opens on initialPosition.
        val intent = EdoTimelinePlugin.viewerSliderIntentFactory.get().createViewerSliderIntent(
            context = fragment.requireContext(),
            args = ViewerSliderArgs(
                viewerArgsSource = ViewerArgsSource.Fixed(
                    argsList = viewerArgs,
                    selectedViewerPosition = initialPosition,
                ),
            )
        )
        fragment.startActivity(intent)
    }

    /**
     * Each UI event maps to exactly one intent; finish, and file title clicks carry their data
     * into the intent unchanged.
     */
    private fun RollbackEvent.toIntent(): RollbackIntent = when (this) {
        is RollbackEvent.ConfirmButtonClicked -> RollbackIntent.Confirm
        is RollbackEvent.FinishButtonClicked -> RollbackIntent.Finish(closeParent)
        is RollbackEvent.PhaseClicked -> RollbackIntent.ReselectPhase
        is RollbackEvent.FileTitleClicked -> RollbackIntent.HandleFileTitleClick(viewerArgs, initialPosition)
    }

    /**
     * Loading and finished states keep their error; a content state waiting for the user shows the
     * branch matching selectedRevertEventId, and in-progress or error content shows an empty
     * content model with only the status. All other cases become UnexpectedError.
     */
    private fun RollbackPhaseState.toModel(): RollbackModel = when (val st = this.getValue()) {
        is InitialLoadingOfRollbackState -> RollbackModel.Loading(st.error)
        is FinishedOfRollbackState -> RollbackModel.Finished(st.error)
        is ContentOfRollbackState -> when (val status = st.status.value) {
            is WaitingUserActionForRollback -> {
                // If no branch matches the selected id, the model is UnexpectedError.
                // canChangePhase needs more than one branch: two branches give true, one gives
                // false.
                status.rollbackTree
                    .firstOrNull { it.revertEventId == status.selectedRevertEventId }
                    ?.let { currentRollbackBranch ->
                        RollbackModel.Content(
                            revertPhaseName = currentRollbackBranch.revertPhaseName,
                            phasesToRemove = currentRollbackBranch.phasesToRemove,
                            signedFiles = currentRollbackBranch.signedFiles,
                            viewerArgs = currentRollbackBranch.signedFiles.toViewerArgs(),
                            status = st.status,
                            canChangePhase = status.rollbackTree.count() > 1,
                        )
                    }
                    ?: RollbackModel.UnexpectedError
            }

            is RollbackInProgress, is RollbackError -> RollbackModel.Content(
                revertPhaseName = null,
                phasesToRemove = emptyList(),
                signedFiles = emptyList(),
                viewerArgs = emptyList(),
                status = st.status,
            )

            else -> RollbackModel.UnexpectedError
        }

        else -> RollbackModel.UnexpectedError
    }

    /**
     * One resolver is created per call and shared by all the args built from this list.
     */
    private fun List<RollbackBranchSignedFile>.toViewerArgs(): List<RegularAttachmentViewerArgs> = run {
        val resolver = createLimitedViewerActionResolver()
        map {
            // Each signed file becomes viewer args named by objectName and identified by its
            // attachment and redaction local ids.
            RegularAttachmentViewerArgs(
                attachmentParams = RegularAttachmentParams(
                    it.objectName,
                    AttachmentId(it.attachmentLocalId, it.redactionLocalId),
                ),
                allowedActionResolver = resolver,
            )
        }
    }
}
