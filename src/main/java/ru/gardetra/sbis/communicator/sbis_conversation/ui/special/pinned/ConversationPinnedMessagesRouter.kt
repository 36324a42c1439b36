/*
 * Routes the pinned-messages screen's navigation, dialogs and menus. Each public method passes a
 * lambda to execute, which receives the current fragment. The only state is the unpin confirmation
 * dialog: showUnpinMessageDialog stores it and closeConfirmUnpinMessagesDialog closes and clears
 * it, so the close call is expected after a button is chosen. Back and panel closing act on the
 * parent container fragment. Menus are anchored to a message view looked up by tag in the list.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.crud4.R as Crud4R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Router for conversation pinned messages ui. */
internal class ConversationPinnedMessagesRouter : FragmentRouter() {

    /**
     * Dialog for unpin messages.
     * Is null if dialog is closed.
     * Is not null if dialog is open.
     * After clicking on a button, null needs to be set.
     */
    private var confirmUnpinMessagesDialog: ConfirmationDialog<ConfirmationButtonId>? = null

    /** pop child fragment from container or dismiss it if previous state is not child fragment. */
    fun back() {
        // The child back stack is tried first, and the whole container is dismissed only when
        // nothing was popped. If the parent is not a ContainerMovableDialogFragment, nothing
        // happens.
        execute { fragment ->
            if (!fragment.popBackStackChildFragmentIfNeed()) {
                (fragment.parentFragment as? ContainerMovableDialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    /** Show confirmation dialog before unpinning the message. */
    fun showUnpinMessageDialog() {
        // NO is listed before YES, and only YES gets the danger style. The tag constant identifies
        // the dialog.
        execute { fragment ->
            confirmUnpinMessagesDialog = ConfirmationDialog(
                title = fragment.getString(R.string.communicator_pinned_message_unpin_dialog_title),
                message = fragment.getString(R.string.communicator_pinned_message_unpin_dialog_subtitle),
                buttons = {
                    listOf(
                        ButtonModel(
                            id = ConfirmationButtonId.NO,
                            text = R.string.communicator_pinned_message_unpin_dialog_no,
                        ),
                        ButtonModel(
                            id = ConfirmationButtonId.YES,
                            text = R.string.communicator_pinned_message_unpin_dialog_yes,
                            style = dangerButtonStyle,
                        ),
                    )
                },
                style = ConfirmationDialogStyle.PRIMARY,
                tag = CONFIRM_UNPIN_MESSAGES_DIALOG_TAG,
            )
            // The dialog is shown in the child fragment manager, so the close call must use the
            // same manager.
            confirmUnpinMessagesDialog?.show(fragment.childFragmentManager)
        }
    }

    /** Close dialog confirmation and free resources */
    fun closeConfirmUnpinMessagesDialog() {
        execute { fragment ->
            confirmUnpinMessagesDialog?.close(fragment.childFragmentManager)
            // Clearing the field makes later close calls no-ops until the dialog is shown again.
            confirmUnpinMessagesDialog = null
        }
    }

    /** Show menu for pinned message. */
    fun showMessageActionMenu(anchorTag: UUID, menuItems: List<MenuItem>) {
        // Returns silently if the fragment has no view, the list is missing, or no row carries the
        // tag, for example when that row is not currently laid out.
        execute { fragment ->
            val listView = fragment.view
                ?.findViewById<RecyclerView?>(Crud4R.id.crud4_list_id)
                ?: return@execute
            val itemView = listView.findViewWithTag<MessageView>(anchorTag) ?: return@execute
            // The message view supplies both the anchor and the horizontal alignment, and either
            // can be null.
            val (anchor, alignment) = itemView.anchorAndAlignmentForMenu
            if (alignment != null && anchor != null) {
                SbisMenu(menuItems).showMenuWithScreenAlignment(
                    fragmentManager = fragment.childFragmentManager,
                    anchorView = anchor,
                    horizontalAlignment = alignment,
                    dimType = DimType.SHADOW,
                )
            }
        }
    }

    /**
     * Opens the profile card of the person with this UUID in a new activity.
     */
    fun showPersonCard(personUuid: UUID) {
        execute { fragment ->
            val intent = CommunicatorSbisConversationPlugin.communicatorSbisConversationDependency
                ?.createPersonCardIntent(fragment.requireContext(), personUuid)
            // Nothing starts when the plugin dependency is absent or it returns no intent.
            if (intent != null) {
                fragment.requireContext().startActivity(intent)
            }
        }
    }

    /** Close a drag panel. */
    fun closePanel() {
        // Unlike back, this skips the child back stack and hands the press to the parent, when
        // that parent is a ContainerMovableDelegate.
        execute { fragment ->
            (fragment.parentFragment as? ContainerMovableDelegate)?.backPressed()
        }
    }

    private companion object {
        /**
         * Passed as the confirmation dialog's tag when it is built.
         */
        private const val CONFIRM_UNPIN_MESSAGES_DIALOG_TAG = "CONFIRM_UNPIN_MESSAGES_DIALOG_TAG"
    }
}
