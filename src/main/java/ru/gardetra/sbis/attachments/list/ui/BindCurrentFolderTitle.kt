/*
 * Shows the given folder title in the breadcrumb view, makes the view visible and sends clicks to
 * the folder view model. With a null title it leaves the view to
 * configureViewFolderShowMainFolderOrHide.
 */
package ru.gardetra.sbis.attachments.list.ui

import androidx.core.view.isVisible

import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolder
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView

internal fun AttachmentVerticalListView.bindCurrentFolderTitle(
    title: String?,
    currentFolderView: CurrentFolderView,
    currentFolderViewModel: CurrentFolderViewModel,
    mainFolderViewModel: AttachmentListMainFolder
) {
    if (title != null) {
        currentFolderView.apply {
            setTitle(title)
            isVisible = true
            setOnClickListener { currentFolderViewModel.onCurrentFolderClicked() }
        }
        // Returning here keeps the fallback from overriding the title just set.
        return
    }
    configureViewFolderShowMainFolderOrHide(mainFolderViewModel, currentFolderView)
}
