/*
 * Row model for a file being uploaded in the attachments table. The file model is fixed, while the
 * title, preview and upload state are mutable flows. List diffing matches rows by file id and
 * checks content through the title and preview flows.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class AttachmentTableUploadFileVM(
    val model: AttachmentFileModel,
    val title: MutableStateFlow<CharSequence>,
    val previewVM: MutableStateFlow<AttachmentPreviewVM>,
    val state: MutableStateFlow<UploadState>
) : AttachmentTableItemVM, ComparableItem<AttachmentTableUploadFileVM> {
    override fun areTheSame(vm: AttachmentTableUploadFileVM): Boolean {
        // Rows are matched by model id only, so two rows for the same id count as the same item.
        return model.id == vm.model.id
    }

    override fun hasTheSameContent(vm: AttachmentTableUploadFileVM): Boolean {
        // Compares the flow objects themselves rather than their current values. The upload state
        // is not compared.
        return title == vm.title && previewVM == vm.previewVM
    }
}
