/*
 * Hosts the main certificate-request form as a bottom sheet and turns one-off actions from
 * ReferenceListViewModel into UI. The view model is created lazily through a factory over the
 * plugin repository, bound to the layout and started in onViewCreated. Its action stream then
 * opens dialogs, external links or a share download, or finishes the activity, while isUiBlocked
 * shows or hides a blocking progress fragment. Clicks from the edit-request dialog are forwarded
 * to the view model. On the error dialog, OK finishes the activity. isAbortOnStopEnabled is set on
 * each resume and cleared before leaving the app for a link or a share.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.reference_list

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
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент с основным функционалом заявки на выпуск сертификата.
 */
internal class ReferenceListFragment: BaseSheetFragment(), EditRequestDialogItemClickListener, ConfirmationButtonHandler {

    /**
     * Created on first access, which is in onCreateView via the binding; ViewModelProvider scoped
     * to this fragment returns the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)).get(
            ReferenceListViewModel::class.java)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CertreqFormBinding? = null

    override val bottomSheetCallback = AdvancedWebViewForBottomSheetDialog.BottomSheetCallback()

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only buttons from the error dialog are handled here. OK finishes the activity, any other
        // id is reported through safeThrow, and other tags fall through.
        if (tag == ERROR_DIALOG_TAG) {
            if (id == ConfirmationButtonId.OK.toString()) {
                requireActivity().finish()
            } else {
                safeThrow(IllegalArgumentException("Unexpected buttonId: $id."))
            }
        } else{
            // The qualified super picks the EditRequestDialogItemClickListener implementation
            // among this class's supertypes.
            super<EditRequestDialogItemClickListener>.onButtonClick(tag, id, sbisContainer)
        }
    }

    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun onSuccess() {
        viewModel.onSuccess()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertreqFormBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only the vertical offset of the four lambda arguments is passed on, so the sheet
        // callback knows how far the web content is scrolled.
        binding.certificateRequestWebContent.onScrollChangedCallback = { _, y, _, _ ->
            bottomSheetCallback.currentWebContentScrollY = y
        }
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the lambda, which captures this fragment, so the destroyed view no longer refers
        // to it.
        binding?.certificateRequestWebContent?.onScrollChangedCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the false value set before opening a link or share lasts
        // only until the user comes back.
        isAbortOnStopEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated.
        viewModel.start()

        // Error actions show an OK dialog tagged ERROR_DIALOG_TAG, whose message falls back to a
        // generic string when null; PrepareToGoWeb opens the edit-request dialog whose choices
        // come back through goToWeb, getByEmail and onSuccess.
        viewModel.action.observe(this) { marker ->
            when (marker) {
                is CommonActions.DeclarationActionError ->
                    ConfirmationDialog.UseCase.OkDialog(
                        title = marker.title,
                        message = marker.message
                            ?: resources.getString(R.string.certreq_something_went_wrong),
                        style = ConfirmationDialogStyle.ERROR,
                        tag = ERROR_DIALOG_TAG
                    ) { _, _ -> }.show(childFragmentManager)
                is CommonActions.OpenWebPage -> {
                    // Cleared before handing the link to another app, which stops this activity.
                    isAbortOnStopEnabled = false
                    CommonUtils.openLinkInExternalApp(requireContext(), marker.url)
                }
                is CommonActions.SharePage -> {
                    isAbortOnStopEnabled = false
                    // Adds a download dialog as a child, with the fixed file name Certificate.pdf
                    // and the SHARE action; commitAllowingStateLoss avoids an exception if state
                    // was already saved.
                    childFragmentManager
                        .beginTransaction()
                        .add(
                            CertificateRequestPlugin.diComponent.downloadFragmentFactory.createDownloadDialogFragment(
                                DownloadByUrlRequest(
                                    url = marker.url,
                                    fileName = "Certificate.pdf",
                                    actionType = AttachmentLocalActionType.SHARE
                                )
                            ),
                            "SHARE"
                        )
                        .commitAllowingStateLoss()
                }
                is CommonActions.Close -> requireActivity().finish()
                is CommonActions.ShowSuccessMessage ->
                    EditRequestDialogItemClickListener.showSuccessDialog(
                        childFragmentManager,
                        marker.message
                    )
                is CommonActions.PrepareToGoWeb ->
                    EditRequestDialogItemClickListener.showEditRequestDialog(
                        childFragmentManager,
                        requireContext()
                    )
            }
        }

        viewModel.isUiBlocked.observe(this) {
            when (it) {
                // Uses the activity's fragment manager, so the blocking progress is not tied to
                // this sheet's child fragments.
                true -> BlockingProgressFragment.show(requireActivity().supportFragmentManager)
                false -> BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
            }
        }
    }

    companion object {

        /**
         * Shared by the error dialog created in the action observer and the tag check in
         * onButtonClick.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * Показать фрагмент.
         *
         * @param fm - [FragmentManager]
         */
        fun show(
            fm: FragmentManager
        ): ReferenceListFragment {
            // Shown with an empty arguments bundle under the class's canonical name as tag, and
            // the instance is returned to the caller.
            val fragment = ReferenceListFragment().apply { arguments = Bundle() }
            fragment.show(fm, ReferenceListFragment::class.java.canonicalName)
            return fragment
        }
    }
}
