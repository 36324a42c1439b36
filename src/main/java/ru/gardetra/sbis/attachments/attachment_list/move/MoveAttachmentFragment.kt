/*
 * Shows the attachment list viewer in move mode. newInstance builds viewer arguments that allow
 * only the MOVE action and also stores the whole MoveAttachmentConfig. onCreate reads that config
 * back and activates move mode on the view model. Either move-mode callback closes the host
 * activity.
 */
package ru.gardetra.sbis.attachments.attachment_list.move

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.EnumSet
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerFragment
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Фрагмент списка вложений в режиме перемещения.
 */
class MoveAttachmentFragment : AttachmentListViewerFragment() {

    companion object {

        private const val CONFIG_ARG_KEY: String = "MoveAttachmentFragment.CONFIG"

        fun newInstance(config: MoveAttachmentConfig): Fragment = MoveAttachmentFragment().apply {
            arguments = createArgs(
                AttachmentListViewerConfig(
                    DefAttachmentListComponentConfig(
                        AllowedActionResolver.FromActions(
                            EnumSet.of(AttachmentActionType.MOVE)
                        ),
                        config.listParams
                    )
                )
            ).apply {
                // Added on top of the viewer arguments so that onCreate can recover the full
                // config, not only listParams.
                putParcelable(CONFIG_ARG_KEY, config)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments without the config fail fast with IllegalArgumentException.
        val config: MoveAttachmentConfig = arguments?.getParcelableUniversally(CONFIG_ARG_KEY, MoveAttachmentConfig::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        // Move mode receives the attachment local ids, a one-element list holding the list's
        // entity id, and the move service. It also gets two callbacks, and both finish the
        // activity.
        viewModel.activateMode(
            AttachmentListMoveModeConfig(
                config.attachmentsLocalIds,
                listOf(config.listParams.entityId),
                config.moveService,
                { finish() },
                { finish() }
            )
        )
    }

    private fun finish() {
        requireActivity().finish()
    }
}
