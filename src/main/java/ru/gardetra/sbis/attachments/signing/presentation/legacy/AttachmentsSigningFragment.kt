/*
 * Runs the legacy attachment signing flow through a presenter that the fragment builds from its
 * arguments via a Dagger component and registers on its lifecycle. The presenter drives the screen
 * through the view methods: progress dialog, error popups and the certificate activation dialog.
 * Activation results come back as LiveData observed from onViewCreated and are passed to the
 * presenter. On success or failure the fragment notifies the listener resolved in onAttach, then
 * removes itself from its parent fragment manager. The companion creates it, or the non-legacy
 * fragment when crypto operations are enabled.
 */
package ru.gardetra.sbis.attachments.signing.presentation.legacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.signing.AttachmentsSigningPlugin
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.di.legacy.DaggerAttachmentsSigningDIComponent
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.base_components.ProgressDialogCallbacks
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import androidx.fragment.app.Fragment

/**
 * Фрагмент подписания вложений.
 */
class AttachmentsSigningFragment : BasePresenterFragment<AttachmentsSigningView, AttachmentsSigningPresenter>(), AttachmentsSigningView, ProgressDialogCallbacks {

    /**
     * Stays null when no host implements the listener; the fragment then only shows its own popups
     * and still removes itself.
     */
    private var signProcessListener: AttachmentsSigningProcessListener? = null
    /**
     * Lazy, so it is created on first use in onViewCreated or showCertificateActivationDialog,
     * once the fragment is attached; the plugin's object is cast to Factory, which throws if it is
     * another type.
     */
    private val certificateActivationComponent: CertificateActivationComponent by lazy {
        (AttachmentsSigningPlugin.activationComponent.get() as CertificateActivationComponent.Factory)
                .createCertificateActivationComponent(this)
    }

    private fun closeSigning() {
        // commitAllowingStateLoss lets the removal go through even when a result arrives after the
        // host saved its state, where commit would throw.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun observeCertificateActivationResult() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and added again on
        // the next onViewCreated, never stacking up.
        certificateActivationComponent.onResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CertificateActivationResult.Success -> presenter.onActivationComplete(result.activationItem)
                is CertificateActivationResult.Cancel -> presenter.onActivationCanceled()
            }
        }
    }

    override fun inject() {

    }

    override fun createPresenter(): AttachmentsSigningPresenter {
        val args = requireArguments()
        // A missing object name throws on !!; a missing flag reads as false and a missing
        // signature type as 0.
        return DaggerAttachmentsSigningDIComponent.factory()
                .create(
                        requireContext().applicationContext,
                        args.getString(BL_OBJECT_NAME_ARG)!!,
                        args.getStringArrayList(CLOUD_REDUCTION_IDS_ARG) as List<String>,
                        args.getBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARG),
                        args.getInt(REQUESTED_SIGNATURE_TYPE_ARGUMENT),
                ).attachmentsSigningPresenter
    }

    override fun getPresenterView(): AttachmentsSigningView = this

    override fun hideProgressDialog() {
        (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? BaseProgressDialogFragment)?.run {
            // Dismisses only while this fragment reports isRunning and the dialog is attached.
            if (this@AttachmentsSigningFragment.isRunning && isAdded) {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first listener found wins, checked in order: target fragment, parent fragment,
        // activity.
        signProcessListener = targetFragment as? AttachmentsSigningProcessListener
                ?: parentFragment as? AttachmentsSigningProcessListener
                        ?: activity as? AttachmentsSigningProcessListener
    }

    override fun onAttachmentsSignDone() {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, getString(R.string.attachments_signing_file_signed), SabyIcon.Icon.successful)
        // The success popup is pushed before the listener is notified and the fragment removed.
        signProcessListener?.onAttachmentsSignDone()
        closeSigning()
    }

    override fun onAttachmentsSignFailed() {
        signProcessListener?.onAttachmentsSignFailed()
        closeSigning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is a LifecycleObserver, so registering it here makes it receive this
        // fragment's lifecycle events.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.attachments_signing_fragment, container, false)

    override fun onProgressDialogCancel() {
        // Cancelling the progress dialog cancels signing in the presenter.
        presenter.onSigningCanceled()
    }

    override fun onProgressDialogDismiss() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCertificateActivationResult()
    }

    override fun showCertificateActivationDialog(activationItem: ActivationItem) {
        certificateActivationComponent.show(this, activationItem)
    }

    override fun showErrorMessage(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun showProgressDialog(@StringRes progressTextId: Int) {
        // Reuses a dialog already shown under the tag, so repeated calls only change its text
        // instead of adding a second dialog.
        val progress = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? BaseProgressDialogFragment
                ?: BaseProgressDialogFragment.newInstance(true)
        progress.init(null, getString(progressTextId))
        if (!progress.isAdded) {
            // showNow adds the dialog at once, so a following findFragmentByTag in
            // hideProgressDialog or here sees it.
            progress.showNow(childFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    companion object : AttachmentsSigningProvider {
        private val TAG = AttachmentsSigningFragment::class.java.canonicalName
        /**
         * Scoped by class name, e.g.
         * "ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningFragment.progress_dialog".
         */
        private val PROGRESS_DIALOG_FRAGMENT_TAG = "$TAG.progress_dialog"
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_argument"
        private const val LOCAL_REDUCTION_IDS_ARG = "attachment_local_redaction_ids_argument"
        private const val CLOUD_REDUCTION_IDS_ARG = "attachment_cloud_redaction_ids_argument"
        private const val NEED_SHOW_ALREADY_SIGNED_ERROR_ARG = "need_show_already_signed_error_arg"
        /**
         * These keys are written by getAttachmentsSigningFragment and read back in
         * createPresenter; both sides must stay in step.
         */
        private const val REQUESTED_SIGNATURE_TYPE_ARGUMENT  = "requested_signature_type_argument"
        override fun getAttachmentsSigningFragment(
                blObjectName: String,
                attachmentLocalIds: List<Long>,
                attachmentCloudRedactionIds: List<String>,
                needShowAlreadySignedError: Boolean,
                requestedSignatureType: Int
        ): Fragment =
                if (AttachmentsSigningPlugin.cryptoOperationComponent?.get()?.isEnabled == true)
                    /**
                     * Uses the same crypto check as the activity's companion; when enabled, the
                     * arguments below are not set.
                     */
                    ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningFragment.getAttachmentsSigningFragment(blObjectName, attachmentLocalIds, attachmentCloudRedactionIds, needShowAlreadySignedError, requestedSignatureType)
                else
                    AttachmentsSigningFragment().apply {
                        arguments = Bundle().apply {
                            putString(BL_OBJECT_NAME_ARG, blObjectName)
                            putLongArray(LOCAL_REDUCTION_IDS_ARG, attachmentLocalIds.toLongArray())
                            putStringArrayList(CLOUD_REDUCTION_IDS_ARG, ArrayList(attachmentCloudRedactionIds))
                            putBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARG, needShowAlreadySignedError)
                            putInt(REQUESTED_SIGNATURE_TYPE_ARGUMENT, requestedSignatureType)
                        }
                    }
    }
}
