/*
 * Shows the folder menu: a loading indicator while the model is Loading, otherwise a selection
 * grid whose sort and view-mode items follow the icons in the Main model. Clicks on the sort,
 * view-mode and optional mass-operation items become view events through dispatch from
 * BaseMviView. The click listeners and the Main diff renderer are set up once in init. After that,
 * render switches between the two states for each model it receives.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.disk.base_selection.ui.SelectionGridView
import ru.gardetra.sbis.disk.base_selection.ui.SelectionItemView

internal class DiskFolderMenuViewImpl(
    private val selectionView: SelectionGridView,
    private val progressBar: SbisLoadingIndicator,
    private val sortSelectionItemView: SelectionItemView,
    private val viewModeSelectionItemView: SelectionItemView,
    startMassOperationItemView: SelectionItemView?
) : DiskFolderMenuView, BaseMviView<DiskFolderMenuViewModel, DiskFolderMenuViewEvent>() {

    /**
     * Diff renderer built in init. It receives only Main models, so its memory of the last icons
     * survives any Loading states in between.
     */
    private val mainRendered: ViewRenderer<DiskFolderMenuViewModel.Main>

    init {
        sortSelectionItemView.setOnClickListener {
            dispatch(DiskFolderMenuViewEvent.OnSortItemClicked)
        }

        viewModeSelectionItemView.setOnClickListener {
            dispatch(DiskFolderMenuViewEvent.OnViewModelItemClicked)
        }

        // This item is optional and is not kept as a field; when it is absent, no mass-operation
        // event can be dispatched.
        startMassOperationItemView?.setOnClickListener {
            dispatch(DiskFolderMenuViewEvent.OnStartMassOperationClicked)
        }

        mainRendered = diff<DiskFolderMenuViewModel.Main> {
            // Runs on the first Main, then only when sortIcon differs from the previous Main's. A
            // null icon hides the item with GONE, so it takes no space.
            diff(get = { it.sortIcon }, set = {
                if (it != null) {
                    sortSelectionItemView.setIcon(it)
                    sortSelectionItemView.visibility = View.VISIBLE
                } else {
                    sortSelectionItemView.visibility = View.GONE
                }
            })

            // Same rule as the sort item, applied to viewModeIcon.
            diff(get = { it.viewModeIcon }, set = {
                if (it != null) {
                    viewModeSelectionItemView.setIcon(it)
                    viewModeSelectionItemView.visibility = View.VISIBLE
                } else {
                    viewModeSelectionItemView.visibility = View.GONE
                }
            })
        }
    }

    override fun render(model: DiskFolderMenuViewModel) {
        when (model) {
            is DiskFolderMenuViewModel.Loading -> {
                // INVISIBLE keeps the grid's layout space while the progress indicator shows.
                selectionView.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }
            is DiskFolderMenuViewModel.Main -> {
                selectionView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                // Icons are applied after the grid is made visible. If they equal those of the
                // last Main, the diff leaves the items untouched.
                mainRendered.render(model)
            }
        }
    }
}
