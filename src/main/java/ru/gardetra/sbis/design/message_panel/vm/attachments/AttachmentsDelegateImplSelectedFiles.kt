/*
 * Returns the current attachments value, converted by toSelectionPaneFiles into SbisFile entries
 * for the selection pane.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/** См. [AttachmentsDelegateImpl.onAttachButtonClicked]. */
internal fun AttachmentsDelegateImpl.selectedFiles(): List<SbisFile> {
    return attachments.value.toSelectionPaneFiles()
}
