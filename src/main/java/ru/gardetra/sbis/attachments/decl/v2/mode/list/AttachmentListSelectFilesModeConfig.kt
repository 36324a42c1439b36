/*
 * Configures a file-selection list mode with a selection cap, a hierarchy flag and preselected
 * files, which are empty by default. It reports through one of two handler kinds.
 */
package ru.gardetra.sbis.attachments.decl.v2.mode.list

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

class AttachmentListSelectFilesModeConfig(
    val maxSelectionFiles: Int,
    val isHierarchical: Boolean,
    val handler: Handler,
    val selectedFiles: List<AttachmentModel> = listOf()
) : AttachmentListModeConfig {

    sealed interface Handler {

        class Default(
            val onConfirm: (List<AttachmentModel>) -> Unit,
            val onCancel: () -> Unit
        ) : Handler

        /**
         * Usable as a lambda, it is told of each check toggle along with the current checked list.
         */
        fun interface Applied : Handler {

            fun onCheckStateChanged(
                currentCheckedList: List<AttachmentModel>,
                attachmentModel: AttachmentModel,
                isChecked: Boolean
            )
        }
    }
}
