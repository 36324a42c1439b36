/*
 * An immutable pane entry that holds a row of checkable attachment models under its selection
 * source, with a divider flag, top and bottom margin resources and a single-choice flag.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import androidx.annotation.DimenRes
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

internal data class AttachmentsItem(
    val attachments: List<CheckableAttachmentRegisterModel>,
    val hasDivider: Boolean,
    override val id: FilesSelectionSource,
    @DimenRes val marginTop: Int,
    @DimenRes val marginBottom: Int,
    val isSingleChoice: Boolean
) : FilesSelectionPaneItem()
