/*
 * Keeps the disk tab host's visible panels in sync with its MVI model and turns taps on folder
 * entries into view events. `onAttach` stores the host view, and `onDiskInjected` must come after
 * it, because click listeners are bound only to an attached view. After that, each model emitted
 * to `renderer` toggles visibility, and each folder tap is sent through `dispatch`.
 */
package ru.gardetra.sbis.disk.files_picker.host.ui.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostMviView
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewEvent
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewModel

internal class FilesPickerDiskTabHostViewController :
    BaseMviView<FilesPickerDiskTabHostViewModel, FilesPickerDiskTabHostViewEvent>(),
    FilesPickerDiskTabHostMviView {

    /**
     * Null until `onAttach`; render and listener binding do nothing while it is null.
     */
    private var view: FilesPickerDiskTabHostView? = null

    override val renderer: ViewRenderer<FilesPickerDiskTabHostViewModel> =
        diff {
            // The identity getter makes the whole model the watched value, so one block handles
            // every model subtype.
            diff(get = { it }) { model ->
                val view = view ?: return@diff
                // The folder list mode shows the scrollable folder entries and hides all four
                // pickers; the company disk entry follows the model's own flag.
                if (model is FilesPickerDiskTabHostViewModel.ViewFolders) {
                    view.scrollableContainer.isVisible = true
                    view.myDiskPickerView?.isVisible = false
                    view.companyDiskPickerView?.isVisible = false
                    view.recentPickerView?.isVisible = false
                    view.favoritesPickerView?.isVisible = false
                    view.companyDiskFolderView?.isVisible = model.isCompanyDiskVisible
                } else {
                    // Otherwise only the picker that matches the model subtype is shown; for
                    // example, `ViewRecent` leaves only `recentPickerView` visible.
                    view.scrollableContainer.isVisible = false
                    view.myDiskPickerView?.isVisible = model is FilesPickerDiskTabHostViewModel.ViewMyDisk
                    view.companyDiskPickerView?.isVisible = model is FilesPickerDiskTabHostViewModel.ViewCompanyDisk
                    view.recentPickerView?.isVisible = model is FilesPickerDiskTabHostViewModel.ViewRecent
                    view.favoritesPickerView?.isVisible = model is FilesPickerDiskTabHostViewModel.ViewFavorites
                }
            }
        }

    /**
     * `setOnClickListener` replaces any earlier listener, so binding twice does not send an event
     * twice.
     */
    private fun View.dispatchOnClick(event: FilesPickerDiskTabHostViewEvent) {
        setOnClickListener { dispatch(event) }
    }

    fun onAttach(view: FilesPickerDiskTabHostView) {
        this.view = view
    }

    /**
     * Each folder entry, if present in the layout, sends its own fixed event.
     */
    fun onDiskInjected() {
        view?.apply {
            myDiskFolderView?.dispatchOnClick(FilesPickerDiskTabHostViewEvent.OnMyDiskFolderClick)
            companyDiskFolderView?.dispatchOnClick(FilesPickerDiskTabHostViewEvent.OnCompanyDiskFolderClick)
            recentFolderView?.dispatchOnClick(FilesPickerDiskTabHostViewEvent.OnRecentFolderClick)
            favoritesFolderView?.dispatchOnClick(FilesPickerDiskTabHostViewEvent.OnFavoritesFolderClick)
        }
    }

}
