/*
 * Hosts the certificate renewal statement as a bottom sheet. It inflates the form layout bound to
 * DeclarationViewModel, starts the view model, and turns each action the view model emits into an
 * error dialog, an external link, a share download, a nested rules sheet, dismissal or finishing
 * the activity. The view model's isUiBlocked flag is mirrored by a blocking progress overlay.
 * Buttons of the error dialog come back through onButtonClick, matched by its tag.
 * isAbortOnStopEnabled is cleared before opening a link, sharing or moving on, and set again in
 * onResume.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqFormBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.rules.RulesContainerFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент с заявлением на перевыпуск сертификата.
 */
internal class DeclarationFragment : BaseSheetFragment(), EditRequestDialogItemClickListener {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; it is cleared there
     * so the fragment does not keep the destroyed view tree.
     */
    private var binding: CertreqFormBinding? = null
    /**
     * Created on first use and scoped to this fragment; the factory takes its repository from the
     * plugin's DI component.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        )[DeclarationViewModel::class.java]
    }

    override val bottomSheetCallback = AdvancedWebViewForBottomSheetDialog.BottomSheetCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View =
        CertreqFormBinding.inflate(inflater, container, false).apply {
            viewModel = this@DeclarationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            // Passes the web content's vertical scroll offset (the second argument) to the sheet
            // callback, so the callback can tell how far the page is scrolled.
            certificateRequestWebContent.onScrollChangedCallback = { _, t, _, _ ->
                bottomSheetCallback.currentWebContentScrollY = t
            }
        }.also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the scroll listener before the binding is dropped.
        binding?.certificateRequestWebContent?.onScrollChangedCallback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()

        viewModel.action.observe(this) {
            when (it) {
                is CommonActions.DeclarationActionError -> {
                    // The view model may send a null message, for example for an invalid document
                    // URL, and the generic text from resources is used then. The tag lets
                    // onButtonClick recognise this dialog's buttons.
                    ConfirmationDialog.UseCase.OkDialog(
                            title = it.title,
                            message = it.message
                                    ?: resources.getString(R.string.certreq_something_went_wrong),
                            style = ConfirmationDialogStyle.ERROR,
                            tag = ERROR_DIALOG_TAG,
                            callback = { _, _ -> }
                    ).show(childFragmentManager)
                }
                is CommonActions.OpenWebPage -> {
                    // Cleared before handing the user to another app; onResume sets it again when
                    // the sheet comes back to the front.
                    isAbortOnStopEnabled = false
                    CommonUtils.openLinkInExternalApp(requireContext(), it.url)
                }
                is CommonActions.SharePage -> {
                    isAbortOnStopEnabled = false
                    // The download dialog gets the URL, a fixed PDF file name and the SHARE action
                    // type. commitAllowingStateLoss lets the transaction go through even if state
                    // has already been saved.
                    childFragmentManager
                        .beginTransaction()
                        .add(
                            CertificateRequestPlugin.diComponent.downloadFragmentFactory.createDownloadDialogFragment(
                                DownloadByUrlRequest(
                                    url = it.url,
                                    fileName = "Application_for_certificate_issuance.pdf",
                                    actionType = AttachmentLocalActionType.SHARE
                                )
                            ),
                            "SHARE"
                        )
                        .commitAllowingStateLoss()
                }
                is CommonActions.Next -> {
                    isAbortOnStopEnabled = false
                    // A successful signature ends this step by dismissing the sheet.
                    requireDialog().dismiss()
                }
                is CommonActions.Close -> {
                    requireActivity().finish()
                }
                is CommonActions.ShowSuccessMessage -> {
                    EditRequestDialogItemClickListener.showSuccessDialog(
                        childFragmentManager,
                        it.message
                    )
                }
                is CommonActions.PrepareToGoWeb -> {
                    EditRequestDialogItemClickListener.showEditRequestDialog(
                        childFragmentManager,
                        requireContext()
                    )
                }
                is OpenRulesFragment -> {
                    // Document URLs that are not PDFs are shown in a nested rules sheet instead of
                    // an external app.
                    RulesContainerFragment.show(childFragmentManager, it.url)
                }
            }
        }

        viewModel.isUiBlocked.observe(this) {
            when (it) {
                // Uses the activity's fragment manager, so the overlay is attached at activity
                // level rather than inside this sheet.
                true -> BlockingProgressFragment.show(requireActivity().supportFragmentManager)
                false -> BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * These listener callbacks only forward the user's choice from the edit-request dialog to the
     * view model.
     */
    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    override fun onSuccess() {
        viewModel.onSuccess()
    }

    /**
     * Only the error dialog's buttons are handled here; any other tag goes to the base
     * implementation.
     */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        if (tag != ERROR_DIALOG_TAG) {
            super.onButtonClick(tag, buttonId, sbisContainer)
            return
        }

        // OK on an error ends the whole flow by finishing the activity. Any other button id is
        // unexpected and is reported through safeThrow.
        if (buttonId == ConfirmationButtonId.OK.toString()) {
            requireActivity().finish()
        } else {
            IllegalArgumentException("Unexpected buttonId: $buttonId.").safeThrow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the flag that the link, share and next actions clear.
        isAbortOnStopEnabled = true
    }

    companion object {
        private const val DECLARATION_FRAGMENT_TAG = "DECLARATION_FRAGMENT_TAG"

        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * Opens a new instance under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager) {
            DeclarationFragment().show(fragmentManager, DECLARATION_FRAGMENT_TAG)
        }
    }

}
