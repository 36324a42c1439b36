/*
 * Hosts the attachment action flow: outside callers and signing results go to the presenter, and
 * the presenter's requests come back as dialogs, screens or popups. A lazily built Dagger
 * component, based on the plugin's DI component, supplies the presenter, which is bound to this
 * fragment in onCreateView. Dialogs and signing screens are added to childFragmentManager under
 * fixed tags from the companion object. retainInstance keeps the fragment and its presenter across
 * recreation, and the delete dialog reaches the presenter through its parent fragment.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.di.AttachmentActionDIComponent
import ru.gardetra.sbis.attachments.action.di.DaggerAttachmentActionDIComponent
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.attachments.base.presentation.hasDialogByTag
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.title_redactor.AttachmentTitleRedactor
import ru.gardetra.sbis.base_components.util.DialogUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionDialogFragment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import timber.log.Timber

/**
 * Фрагмент для выполнения действий над вложениями.
 */
internal class AttachmentActionFragment : BasePresenterFragment<AttachmentActionView,
        AttachmentActionPresenter>(), AttachmentActionView, AttachmentActionPerformer, AttachmentsSigningProcessListener{

    //DI

    private val diComponent: AttachmentActionDIComponent by lazy {
        // Built when first read, which is when createPresenter asks for the presenter, so
        // AttachmentsPlugin.diComponent must be ready by then.
        DaggerAttachmentActionDIComponent.factory().create(AttachmentsPlugin.diComponent)
    }

    /**
     * Left empty because dependencies come from diComponent, not from field injection.
     */
    override fun inject() {}

    override fun createPresenter(): AttachmentActionPresenter = diComponent.attachmentActionPresenter

    override fun getPresenterView(): AttachmentActionView = this

    //LIFECYCLE & LISTENERS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its presenter across configuration changes, so state held by the
        // presenter outlives an activity recreation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs each time a view is created, so after recreation the presenter is bound to this
        // fragment again before any show call.
        presenter.attachView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Entry point for outside callers; the presenter decides which of the show methods below to
     * call.
     */
    override fun performAction(action: AttachmentAction) =
            presenter.performAction(action)

    /**
     * Successful signing is passed to the presenter as onSigningCompleted.
     */
    override fun onAttachmentsSignDone() =
            presenter.onSigningCompleted()

    /**
     * A failed signing is passed to the presenter as a rejection.
     */
    override fun onAttachmentsSignFailed() =
            presenter.onSigningRejected()

    // Ui

    override fun showProgressDialog() =
            DialogUtil.showProgressDialog(requireContext(), childFragmentManager)

    /**
     * Uses the same child manager as showProgressDialog, so it finds the dialog that call added.
     */
    override fun hideProgressDialog() =
            DialogUtil.hideProgressDialog(childFragmentManager)

    /**
     * The lambda lets addFragment create the dialog itself under
     * ATTACHMENT_LOCAL_ACTION_FRAGMENT_TAG.
     */
    override fun showAttachmentLocalActionDialog(action: AttachmentLocalAction) =
            childFragmentManager.addFragment(
                    ATTACHMENT_LOCAL_ACTION_FRAGMENT_TAG
            ) { AttachmentLocalActionDialogFragment.newInstance(action) }

    /**
     * The field is prefilled with editingName, the title and placeholder come from string
     * resources, and the provider from the presenter handles the edited name.
     */
    override fun showRenameDialog(editingName: String, actionHandlerProvider: TitleEditingPanelActionHandler.Provider) =
            AttachmentTitleRedactor.show(
                    childFragmentManager,
                    PlatformSbisString.Res(R.string.attachments_to_rename),
                    PlatformSbisString.Res(R.string.attachments_rename_placeholder),
                    editingName,
                    actionHandlerProvider)


    override fun showSigningDialog(
        localId: Long?,
        cloudRedactionId: String?,
        blObjectName: String,
        requestedSignatureType: Int
    ) {
        // The signing provider is nullable, so it is checked before any fragment is built.
        val attachmentsSigningProvider = AttachmentsPlugin.diComponent.attachmentsSigningProvider
        if (attachmentsSigningProvider == null) {
            // В отладочной сборке отсутствие провайдера подписания считается ошибкой
            val error = IllegalStateException("Required value was null")
            // A debug build fails fast; in other builds the error is only logged and no signing
            // screen appears.
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        childFragmentManager.addFragment(
            SIGNING_FRAGMENT_TAG
        ) {
            // Each nullable id becomes a list of zero or one item; for example, localId = 5 and
            // cloudRedactionId = null give [5] and [].
            attachmentsSigningProvider.getAttachmentsSigningFragment(
                blObjectName,
                listOfNotNull(localId),
                listOfNotNull(cloudRedactionId),
                needShowAlreadySignedError = true,
                requestedSignatureType = requestedSignatureType
            )
        }
    }

    override fun showSelectionSubjectsScreen(config: RecipientSelectionConfig) {
        // Recipient selection is optional; without a provider safeThrow reports the error and
        // return ensures no activity is started.
        val provider = AttachmentsPlugin.recipientSelectionFeatureProvider?.get()
        if (provider == null) {
            safeThrow(IllegalStateException("Unexpected call showSelectionSubjectsScreen, RecipientSelectionProvider not found"))
            return
        }
        startActivity(provider.getRecipientSelectionIntent(requireContext(), config))
    }

    /**
     * The presenter supplies the intent factory, so this fragment only passes it the context and
     * the ids.
     */
    override fun showSelectMoveCatalog(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalIds: List<UUID>) =
        startActivity(moveScreenIntentFactory.createMoveScreenIntent(requireContext(), attachmentLocalIds))

    /**
     * Success and error messages differ only in popup style.
     */
    override fun showSuccessMessage(message: String) = SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)

    override fun showErrorMessage(message: String) = SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)

    override fun showDeleteConfirmationDialog(question: String) {
        // Stops a second confirmation dialog from stacking up when the presenter asks again while
        // one is still open.
        if (childFragmentManager.hasDialogByTag(DELETE_CONFIRMATION_DIALOG_TAG)) return

        // Confirm button uses the danger style to mark the deletion as destructive.
        val yesButton = ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = R.string.attachments_delete,
                style = getDangerButtonStyle()
        )
        val cancelButton = ButtonModel(
            id = ConfirmationButtonId.CANCEL,
            labelRes = ru.gardetra.sbis.common.R.string.dialog_button_cancel
        )

        // Cancel comes before confirm in the button list; only YES calls onDeleteConfirmed, and
        // cancel closes the dialog without notifying the presenter.
        val dialog = ConfirmationDialog(
            BaseContentProvider(
                title = question,
                null
            ),
                { listOf(cancelButton, yesButton) },
                tag = DELETE_CONFIRMATION_DIALOG_TAG,
                buttonCallback = ConfirmationButtonCallbackByLambda { container, buttonId ->
                    // Результат диалога доставляется во фрагмент, переживший пересоздание
                    if (buttonId == ConfirmationButtonId.YES) {
                        (container.requireParentFragment() as AttachmentActionFragment).presenter.onDeleteConfirmed()
                    }
                }
        )

        // Shown in the child manager, the same one hasDialogByTag checks above.
        dialog.show(childFragmentManager)
    }

    companion object {
        /**
         * Each tag names one kind of child dialog or screen, so lookups by tag never clash.
         */
        private const val DELETE_CONFIRMATION_DIALOG_TAG = "delete_confirmation_dialog_tag"
        private const val ATTACHMENT_LOCAL_ACTION_FRAGMENT_TAG = "attachment_local_action_fragment_tag"
        private const val SIGNING_FRAGMENT_TAG = "signing_fragment_tag"
    }

}
