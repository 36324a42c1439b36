/*
 * Shows a sheet about a rejected user request and connects it to two view models, RejectViewModel
 * and ResponsibilityFaceModel, both built by the same factory from the plugin's repository. The
 * layout binding reads state from both models. The fragment observes the RejectViewModel action
 * stream and turns each action into a dialog, an external link, or closing the activity. It also
 * mirrors isUiBlocked into a blocking progress overlay. onViewCreated loads the responsible-person
 * data and starts the view model with the message passed in the arguments.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqRejectBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент информации об отклоненном обращении пользователя.
 */
class RejectFragment : BaseSheetFragment(), EditRequestDialogItemClickListener, ConfirmationButtonHandler {

    companion object {
        /**
         * Bundle key under which show() stores the message and onViewCreated reads it back.
         */
        private const val MESSAGE = "RejectFragment.MESSAGE"
        /**
         * Tag given to the error OK dialog, so onButtonClick can tell its button clicks apart from
         * those of the edit-request dialogs.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * Creates the fragment, stores the message (null allowed) in its arguments, shows it under
         * the class's canonical name as tag and returns the new instance.
         */
        fun show(fm: FragmentManager, message: String?): RejectFragment =
            RejectFragment().also {
                it.arguments = Bundle().apply {
                    putString(MESSAGE, message)
                }
                it.show(fm, RejectFragment::class.java.canonicalName)
            }
    }

    /**
     * The provider is scoped to this fragment, so the same instance survives configuration changes
     * and is created only on first access.
     */
    private val viewModel: RejectViewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(RejectViewModel::class.java)
    }

    /**
     * Same owner and factory as viewModel, but a different class, so it is a separate instance
     * with its own state.
     */
    private val viewResponsibilityFaceModel: ResponsibilityFaceModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(ResponsibilityFaceModel::class.java)
    }

    /**
     * Callbacks from the edit-request dialog forward directly to viewModel, whose results arrive
     * back through the action observer.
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
     * A click on the error dialog's OK closes the whole activity, and any other button id goes to
     * safeThrow. Clicks from other tags fall through to the listener's default handling.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        when (tag) {
            ERROR_DIALOG_TAG -> when (id) {
                ConfirmationButtonId.OK.toString() -> requireActivity().finish()
                else -> safeThrow(IllegalArgumentException("Unexpected buttonId: $id."))
            }
            else -> super<EditRequestDialogItemClickListener>.onButtonClick(tag, id, sbisContainer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting viewLifecycleOwner lets the layout's LiveData bindings follow the view's
        // lifecycle.
        val binding = CertreqRejectBinding.inflate(inflater, container, false).apply {
            viewModel = this@RejectFragment.viewModel
            responsibilityFaceModel = viewResponsibilityFaceModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For DeclarationActionError a null message falls back to a generic string resource. The
        // dialog uses ERROR_DIALOG_TAG, so its OK is routed back to onButtonClick.
        viewModel.action.observe(this) {
            when (it) {
                is CommonActions.PrepareToGoWeb ->
                    EditRequestDialogItemClickListener.showEditRequestDialog(childFragmentManager, requireContext())
                is CommonActions.OpenWebPage -> CommonUtils.openLinkInExternalApp(requireContext(), it.url)
                is CommonActions.Close -> requireActivity().finish()
                is CommonActions.ShowSuccessMessage ->
                    EditRequestDialogItemClickListener.showSuccessDialog(childFragmentManager, it.message)
                is CommonActions.DeclarationActionError ->
                    ConfirmationDialog.UseCase.OkDialog(
                        title = it.title,
                        message = it.message ?: resources.getString(R.string.certreq_something_went_wrong),
                        style = ConfirmationDialogStyle.ERROR,
                        tag = ERROR_DIALOG_TAG
                    ).show(childFragmentManager)
            }

        }
        viewModel.isUiBlocked.observe(this) {
            when (it) {
                // Uses the activity's fragment manager, so the overlay covers the whole activity
                // and not only this sheet.
                true -> BlockingProgressFragment.show(requireActivity().supportFragmentManager)
                false -> BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
            }
        }
        viewResponsibilityFaceModel.show()
        // The message is null when it was never put in the arguments or when there are no
        // arguments.
        viewModel.start(arguments?.getString(MESSAGE))
    }
}
