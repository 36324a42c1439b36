/*
 * Drives the wrapper layout from screen states. Each state first cancels the fragment's pending
 * loading-dialog job. Its branch then chooses which of the stub, the list and the loading dialog
 * is visible, and refreshes the toolbar from the open folder. Content states also route the
 * selection by the configured mode and fill the list.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import androidx.core.view.isInvisible
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.edo.regulations.R
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationsFolder
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.SelectionState
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment

/**
 * Коллектор [ScreenState] для разметки-обёртки (wrap).
 */
internal class ScreenStateWrapCollector(
    private val fragment: RegulationSelectionFragment,
    private val binding: EdoreglsRegulationSelectionFragmentWrapBinding,
    private val view: View
) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        // Runs for every state, Cancelled included, before any branch, with a reason string naming
        // the new state.
        fragment.cancelLoadingDialogJob("new state $value (wrap)")
        when (value) {
            is ScreenState.Alive.Stub -> {
                setupTopNavigation(value.folder)
                fragment.hideLoadingDialog("Alive.Stub (wrap)")
                view.show()
                binding.edoreglsList.visibility = View.GONE
                binding.edoreglsStub.apply {
                    visibility = View.VISIBLE
                    content = value.content
                }

                // Asks for a new insets pass now that the view and the stub have become visible.
                view.requestApplyInsets()
            }

            is ScreenState.Alive.Loading -> {
                setupTopNavigation(value.folder)
                // A synced load leaves the view and any dialog as they are. Only an unsynced load
                // hides the view and shows the loading dialog. List and stub are hidden either
                // way.
                if (!value.isSynced) {
                    view.hide(0L)
                    fragment.showLoadingDialog("Alive.Loading !isSynced (wrap)")
                }
                binding.edoreglsList.visibility = View.GONE
                binding.edoreglsStub.visibility = View.GONE
            }

            is ScreenState.Alive.Content -> {
                setupTopNavigation(value.folder)
                fragment.hideLoadingDialog("Alive.Content (wrap)")
                view.show()
                (fragment.parentFragment as? WizardFragment)?.apply {
                    view?.setBackgroundColor(BackgroundColor.DEFAULT.getValue(this@ScreenStateWrapCollector.view.context))
                }

                // In Single mode, a Single selection is pushed with false. In any other mode it
                // goes through pushSelectionForNonSingleMode. A Multi selection is ignored in
                // Single mode.
                when (val selectionState = value.selectionState) {
                    is SelectionState.Single -> {
                        if (fragment.config.selectionMode is RegulationSelectionMode.Single) {
                            fragment.pushSelectionState(value.selectionState, false)
                        } else {
                            fragment.pushSelectionForNonSingleMode(value)
                        }
                    }

                    is SelectionState.Multi -> {
                        if (fragment.config.selectionMode !is RegulationSelectionMode.Single) {
                            fragment.pushSelectionForNonSingleMode(value)
                        }
                    }

                    is SelectionState.None -> {
                        fragment.resetButton.isInvisible = true
                        // The push waits for a click and uses the None selection captured from
                        // this emission. Each later None state replaces this listener.
                        fragment.doneButton.setOnClickListener {
                            fragment.pushSelectionState(value.selectionState, false)
                        }
                    }
                }

                binding.edoreglsStub.visibility = View.GONE
                binding.edoreglsList.apply {
                    visibility = View.VISIBLE
                    fragment.applyItemsToList(this, value.items)
                }
                view.requestApplyInsets()
            }

            is ScreenState.Cancelled -> { fragment.hideLoadingDialog("Cancelled (wrap)") }
        }
    }

    /**
     * Настраивает заголовок и кнопку «назад» тулбара в зависимости от открытой папки.
     */
    private fun setupTopNavigation(folder: RegulationsFolder?) {
        // With no folder open, the toolbar has no back button and shows the configured title or
        // the default window title. Otherwise, back goes to the view model and the folder's
        // regulation title is shown.
        if (folder == null) {
            binding.edoreglsToolbar.showBackButton = false
            binding.edoreglsToolbar.content = SbisTopNavigationContent.SmallTitle(
                fragment.config.title ?: PlatformSbisString.Res(R.string.edoregls_selection_window_title)
            )
        } else {
            binding.edoreglsToolbar.showBackButton = true
            binding.edoreglsToolbar.setBackClickListener { fragment.viewModel.onBackPressed() }
            binding.edoreglsToolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(folder.regulation.title))
        }
    }
}
