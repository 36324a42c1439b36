/*
 * Renders each ScreenState from the view model onto the fragment's root view and binding. Every
 * emission first cancels the pending loading-dialog job and then branches on the state. Loading
 * shows the progress bar and can hide the root view behind a loading dialog. Content hides the
 * dialog, wires refresh and selection handling, and shows the list. Stub shows stub content, and
 * Cancelled only hides the dialog. How a selection is pushed depends on both the selection state
 * and the configured selection mode.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.SelectionState
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment

internal class ScreenStateCollector(
    private val fragment: RegulationSelectionFragment,
    private val view: View,
    private val binding: EdoreglsRegulationSelectionFragmentBinding
) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        // This runs for every state, Cancelled included, before any view is touched, and the
        // message names the incoming state.
        fragment.cancelLoadingDialogJob("new state $value")
        when (value) {
            is ScreenState.Alive -> when (value) {
                is ScreenState.Alive.Loading -> {
                    // Only an unsynced load hides the root view at once (zero duration) and opens
                    // the loading dialog; a synced load leaves the root view as it is.
                    if (!value.isSynced) {
                        view.hide(0L)
                        fragment.showLoadingDialog("Alive.Loading !isSynced")
                    }
                    binding.edoreglsToolbar.syncState = SbisTopNavigationSyncState.Running
                    // The pull-to-refresh spinner is cleared here, so loading is shown only by the
                    // toolbar sync state and the progress bar.
                    binding.edoreglsRefreshLayout.isRefreshing = false
                    binding.edoreglsList.isVisible = false
                    binding.edoreglsStub.isVisible = false
                    binding.edoreglsProgressBar.isVisible = true
                }
                is ScreenState.Alive.Content -> {
                    fragment.hideLoadingDialog("Alive.Content")
                    view.show()
                    // The listener is replaced on each Content state and captures that state, so a
                    // pull while that state's isLoading is true does nothing.
                    binding.edoreglsRefreshLayout.setOnRefreshListener {
                        if (!value.isLoading) {
                            fragment.viewModel.onRefresh()
                        }
                    }
                    (fragment.parentFragment as? WizardFragment)?.run {
                        // Only when the parent is a WizardFragment is the parent's view given the
                        // default background, resolved from this collector's view context.
                        view?.setBackgroundColor(BackgroundColor.DEFAULT.getValue(this@ScreenStateCollector.view.context))
                    }
                    when (val selectionState = value.selectionState) {
                        is SelectionState.None -> {
                            // With nothing selected, the reset button is hidden but keeps its
                            // layout space, and done pushes the empty selection with false as the
                            // second argument.
                            fragment.resetButton.visibility = View.INVISIBLE
                            fragment.doneButton.setOnClickListener {
                                fragment.pushSelectionState(value.selectionState, false)
                            }
                        }
                        is SelectionState.Single -> {
                            // A single selection outside Single mode goes through
                            // pushSelectionForNonSingleMode with the whole state; in Single mode
                            // it is pushed as soon as it arrives.
                            if (fragment.config.selectionMode !is RegulationSelectionMode.Single) {
                                fragment.pushSelectionForNonSingleMode(value)
                            } else {
                                fragment.pushSelectionState(value.selectionState, false)
                            }
                        }
                        is SelectionState.Multi -> {
                            // A multi selection is ignored in Single mode, and every other mode
                            // takes the same non-single path.
                            when (fragment.config.selectionMode) {
                                is RegulationSelectionMode.Single -> Unit
                                else -> fragment.pushSelectionForNonSingleMode(value)
                            }
                        }
                    }
                    // Content can still be loading: isLoading true gives Running while the list is
                    // already visible.
                    binding.edoreglsToolbar.syncState =
                        if (value.isLoading) {
                            SbisTopNavigationSyncState.Running
                        } else {
                            SbisTopNavigationSyncState.NotRunning
                        }
                    binding.edoreglsProgressBar.isVisible = false
                    binding.edoreglsStub.isVisible = false
                    binding.edoreglsRefreshLayout.isRefreshing = false
                    binding.edoreglsList.isVisible = true
                    fragment.applyItemsToList(binding.edoreglsList, value.items)
                    view.requestApplyInsets()
                }
                is ScreenState.Alive.Stub -> {
                    fragment.hideLoadingDialog("Alive.Stub")
                    view.show()
                    binding.edoreglsProgressBar.isVisible = false
                    binding.edoreglsList.isVisible = false
                    // Unlike Loading and Content, Stub lets the refresh spinner follow isLoading.
                    binding.edoreglsRefreshLayout.isRefreshing = value.isLoading
                    binding.edoreglsStub.isVisible = true
                    binding.edoreglsStub.content = value.content
                    view.requestApplyInsets()
                }
            }
            is ScreenState.Cancelled -> {
                // Cancelled changes no views and only dismisses the loading dialog.
                fragment.hideLoadingDialog("Cancelled")
            }
        }
    }
}
