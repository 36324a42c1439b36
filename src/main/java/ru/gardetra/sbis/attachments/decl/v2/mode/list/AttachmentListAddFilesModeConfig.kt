/*
 * Configures a list mode for adding the files at the given URIs, with flags for hierarchy and an
 * attach button. The handler receives the resulting UUID list on completion, or a cancel call.
 */
package ru.gardetra.sbis.attachments.decl.v2.mode.list

import java.util.UUID

import kotlinx.coroutines.flow.Flow

class AttachmentListAddFilesModeConfig(
    val uris: List<String>,
    val isHierarchical: Boolean,
    val handler: Handler,
    val allowAttachButton: Boolean = false
) : AttachmentListModeConfig {

    sealed interface Handler {

        val onComplete: (List<UUID>) -> Unit

        val onCancel: () -> Unit

        class Default(
            override val onComplete: (List<UUID>) -> Unit,
            override val onCancel: () -> Unit
        ) : Handler

        /**
         * Besides completion and cancel, this handler is told when the confirm button's enabled
         * state changes and takes confirm clicks as a Flow.
         */
        class Applied(
            override val onComplete: (List<UUID>) -> Unit,
            override val onCancel: () -> Unit,
            val onConfirmBtnEnabledStateChanged: (Boolean) -> Unit,
            val confirmBtnClicks: Flow<Unit>
        ) : Handler
    }
}
