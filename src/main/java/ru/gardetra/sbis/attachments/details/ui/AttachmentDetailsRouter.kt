/*
 * Drives navigation for the attachment details screen. Every public method passes a lambda to
 * executeOnFragment, which forwards it to the inherited execute so that it runs against the
 * screen's Fragment. Nested screens (access rights, link, redactions, signatures and
 * applied-action content) are added to the child container under a fixed tag and pushed onto the
 * child back stack. popBackStack and closeLinkScreen undo those additions, and finish closes the
 * enclosing container. showAppliedConfirmation and showMoveScreen leave the child container alone
 * and show a dialog or start an activity instead.
 */
package ru.gardetra.sbis.attachments.details.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkFragment
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListFragment
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Router for the attachment details screen.
 *
 * The [childFragmentContainerId] is an ID of the fragment container where internal screens will be shown.
 */
class AttachmentDetailsRouter(
        @IdRes private val childFragmentContainerId: Int
) : BaseRouter<Fragment>() {

    /**
     * Each tag names one nested screen in childFragmentManager, and the duplicate checks and
     * closeLinkScreen look fragments up by these tags.
     */
    companion object {
        /**
         * Unlike the other tags, this one is public and is shared by every applied nesting,
         * whatever fragment that nesting creates.
         */
        const val APPLIED_OPENABLE_CONTENT_FRAGMENT_TAG = "AttachmentDetailsRouter" +
                ".APPLIED_OPENABLE_CONTENT_FRAGMENT_TAG"
        private const val ACCESS_RIGHTS_FRAGMENT_TAG = "AttachmentDetailsRouter.ACCESS_RIGHTS_FRAGMENT_TAG"
        private const val ATTACHMENT_LINK_FRAGMENT_TAG = "AttachmentDetailsRouter.ATTACHMENT_LINK_FRAGMENT_TAG"
        private const val REDACTION_LIST_FRAGMENT_TAG = "AttachmentDetailsRouter.REDACTION_LIST_FRAGMENT_TAG"
        private const val SIGNATURE_LIST_FRAGMENT_TAG = "AttachmentDetailsRouter.SIGNATURE_LIST_FRAGMENT_TAG"
    }


    /** Исполняет [command] над фрагментом экрана, когда навигатор это позволит. */
    private fun executeOnFragment(command: Fragment.() -> Unit) = execute { it.command() }

    // region API
    /** Closes link screen if it is opened and does nothing otherwise. */
    fun closeLinkScreen() = executeOnFragment {
        // childFragmentManager.popBackStack removes the topmost child back stack entry, so this
        // closes the link screen only when the link screen was the last entry added.
        if(childFragmentManager.findFragmentByTag(ATTACHMENT_LINK_FRAGMENT_TAG) != null) {
            childFragmentManager.popBackStack()
        }
    }

    /** Request to end screen. */
    fun finish() = executeOnFragment {
        (this as? Content)
            ?.let { ContentFragmentUtils.containerAs(this, Container.Closeable::class.java) }
            ?.closeContainer()
    }

    /**
     * Pops current nested fragment from back stack (child fragment manager) if it can.
     * @return true if a nested fragment was found in the child fragment container, false otherwise
     */
    fun popBackStack(): Boolean {
        // The result is read as soon as executeOnFragment returns, so it is true only if the
        // lambda has already run by then; otherwise false is returned.
        var isExecute = false
        executeOnFragment {
            // findFragmentById gives the fragment currently shown in the child container, which is
            // the most recently added one. When it is null, no nested screen is open and the
            // method returns false.
            childFragmentManager.findFragmentById(childFragmentContainerId)?.let {
                isExecute = true
                when(it) {
                    is FragmentBackPress -> {
                        // A child that implements FragmentBackPress handles back first. If its
                        // onBackPressed returns true it has dealt with back itself and nothing is
                        // popped, but the method still returns true.
                        if (!it.onBackPressed()) {
                            childFragmentManager.popBackStack()
                        }
                    }
                    else -> childFragmentManager.popBackStack()
                }
            }
        }
        return  isExecute
    }

    /** Request to show screen with access rights. */
    fun showAccessRightsScreen(blObjectName: String, attachmentId: AttachmentId) = executeOnFragment {
        // The tag check stops a second access rights screen from being stacked while one is
        // present or its transaction is still pending.
        if (childFragmentManager.hasFragmentOrPendingTransaction(ACCESS_RIGHTS_FRAGMENT_TAG).not()) {
            // add keeps the details content underneath alive rather than replacing it, and
            // addToBackStack(null) lets popBackStack or closeLinkScreen remove the screen later.
            childFragmentManager.beginTransaction()
                .add(
                    childFragmentContainerId,
                    AccessRightsFragment.newInstance(blObjectName, attachmentId),
                    ACCESS_RIGHTS_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Request to show the confirmation of an applied action.
     * @param confirmation data model for creating a confirmation dialog
     * @param onConfirm callback that will be called if a user chooses the confirmation button
     */
    fun showAppliedConfirmation(
        confirmation: AttachmentDetailsAppliedAction.Confirmation,
        onConfirm: () -> Unit
    ) {
        executeOnFragment {
            // The confirm button uses the danger style, and its label is resolved from the
            // confirmation model with the fragment's context. requireContext throws if the
            // fragment is not attached to a context.
            val positiveButton = ButtonModel(
                ConfirmationButtonId.YES,
                style = dangerButtonStyle,
                labelString = confirmation.positiveText.getString(requireContext())
            )
            // The cancel label comes from a shared string resource, not from the confirmation
            // model.
            val negativeButton = ButtonModel(ConfirmationButtonId.CANCEL, R.string.dialog_button_cancel)
            // The buttons are listed as cancel first, then the confirm button. The message is
            // passed as content with null as the second provider argument.
            ConfirmationDialog(
                BaseContentProvider(confirmation.message.getString(requireContext()), null),
                { listOf(negativeButton, positiveButton) },
                buttonCallback = ConfirmationButtonCallbackByLambda { container: SbisContainerImpl, buttonId ->
                    when(buttonId) {
                        // Only the YES button triggers onConfirm, and every other button id does
                        // nothing here.
                        ConfirmationButtonId.YES -> onConfirm.invoke()
                        else -> {}
                    }
                    // The dialog container is closed after any button press, and after onConfirm
                    // has returned when YES was chosen.
                    container.viewModel.closeContainer()
                }
            ).show(childFragmentManager)
        }
    }

    /** Request to show the nested screen of an applied action. */
    fun showAppliedNesting(nesting: AttachmentDetailsAppliedAction.Nesting) = executeOnFragment {
        // Because the tag is shared, a different nesting is ignored while any applied content is
        // present. For example, opening nesting A and then requesting nesting B leaves A on screen
        // and never creates B.
        if (childFragmentManager.hasFragmentOrPendingTransaction(APPLIED_OPENABLE_CONTENT_FRAGMENT_TAG).not()) {
            // The fragment is created only after the check passes, so a skipped request never
            // instantiates it.
            val fragment = nesting.createFragment()
            childFragmentManager.beginTransaction()
                .add(
                    childFragmentContainerId,
                    fragment,
                    APPLIED_OPENABLE_CONTENT_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /** Request to show screen with attachment linking. */
    fun showLinkScreen(blObjectName: String, attachmentId: AttachmentId) = executeOnFragment {
        // The same present-or-pending guard is applied to the link screen, under its own tag.
        if (childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_LINK_FRAGMENT_TAG).not()) {
            // This is added to the child back stack so that closeLinkScreen can pop it.
            childFragmentManager.beginTransaction()
                .add(
                    childFragmentContainerId,
                    AttachmentLinkFragment.newInstance(blObjectName, attachmentId),
                    ATTACHMENT_LINK_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /** Request to show screen to move attachments. */
    fun showMoveScreen(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalUuid: UUID) {
        executeOnFragment {
            // The factory receives a one-element list that holds only this attachment's local
            // UUID.
            val intent = moveScreenIntentFactory.createMoveScreenIntent(
                requireContext(),
                listOf(attachmentLocalUuid)
            )
            // The move screen opens as a separate activity, so it adds no child back stack entry
            // and popBackStack does not see it.
            startActivity(intent)
        }
    }

    /** Request to show screen with redactions list. */
    fun showRedactionListScreen(diskUuid: UUID, blObjectName: String) = executeOnFragment {
        // This guard keeps a single redaction list on screen, using the disk UUID and business
        // object name given on the first request.
        if (childFragmentManager.hasFragmentOrPendingTransaction(REDACTION_LIST_FRAGMENT_TAG).not()) {
            childFragmentManager.beginTransaction()
                .add(
                        childFragmentContainerId,
                        RedactionListFragment.newInstance(diskUuid, blObjectName),
                        REDACTION_LIST_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /** Request to show screen with signature list. */
    fun showSignatureListScreen(args: SignatureListArgs) = executeOnFragment {
        // A repeated request with different args is ignored while a signature list is already
        // present or pending.
        if (childFragmentManager.hasFragmentOrPendingTransaction(SIGNATURE_LIST_FRAGMENT_TAG).not()) {
            childFragmentManager.beginTransaction()
                .add(
                    childFragmentContainerId,
                    SignatureListFragment.newInstance(args),
                    SIGNATURE_LIST_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }
    // endregion
}
