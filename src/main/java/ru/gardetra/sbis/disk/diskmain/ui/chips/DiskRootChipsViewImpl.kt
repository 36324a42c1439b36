/*
 * Connects a FoldersView to an MVI view. Each rendered model sets whether the view is visible and
 * which folders it shows. Folder clicks come back from the view as root-folder-click events,
 * because the init block registers this object as the view's action handler.
 */
package ru.gardetra.sbis.disk.diskmain.ui.chips

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.FolderActionType

internal class DiskRootChipsViewImpl(private val foldersView: FoldersView) : BaseMviView<DiskRootChipsViewModel, DiskRootChipsViewEvent>(),
    DiskRootChipsView, FolderActionHandler {

    /**
     * The left folder icon is hidden, and handleAction receives the view's actions from here on.
     */
    init {
        foldersView.isShownLeftFolderIcon = false
        foldersView.actionHandler = this
    }

    /**
     * diff calls a setter only when its field differs from the previously rendered model.
     */
    override val renderer: ViewRenderer<DiskRootChipsViewModel> = diff {
        diff(get = DiskRootChipsViewModel::isVisible, set = {
            foldersView.isVisible = it
        })
        diff(get = DiskRootChipsViewModel::rootFolders, set = {
            foldersView.setFolders(it)
        })
    }

    override fun handleAction(actionType: FolderActionType, folderId: String, folderName: String?) {
        // Only CLICK actions are dispatched and folderName is not used, so every other action type
        // is dropped.
        if (actionType == FolderActionType.CLICK) {
            dispatch(DiskRootChipsViewEvent.OnRootFolderClicked(folderId))
        }
    }

    override fun reset() {
        // Rendering through the renderer, not the view, keeps the diff's last model in step with
        // the hidden, empty folder list.
        renderer.render(DiskRootChipsViewModel(false, listOf()))
    }
}
