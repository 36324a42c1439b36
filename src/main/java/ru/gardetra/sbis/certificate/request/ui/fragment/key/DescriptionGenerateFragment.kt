/*
 * Shows a non-cancelable intro dialog about key generation and turns its buttons, and the view
 * model's error and close actions, into navigation. The view model is created lazily on first
 * access, in onCreateView, and bound to the layout. Its action stream either finishes the activity
 * or opens an error dialog. Clicks from both dialogs come back through onButtonClick, which tells
 * them apart by tag and first dismisses the container.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqDescriptionGenerationBinding
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент получения информации о процессе генерации ключа для получения сертификата.
 */
internal class DescriptionGenerateFragment : Fragment(), ConfirmationButtonHandler {

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives
     * configuration changes; the factory takes the repository from the plugin's DI component.
     */
    internal val viewModel: DescriptionGenerateViewModel by lazy {
        ViewModelProvider(this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository))
            .get(DescriptionGenerateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        val binding = CertreqDescriptionGenerationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, observable values bound in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.action.observe(viewLifecycleOwner) { actionKey ->
            when (actionKey) {
                is ActionGenerateKey.Close -> {
                    requireActivity().finish()
                }
                is ActionGenerateKey.ActionGenerateError -> {
                    // A null message falls back to the generic error text.
                    val text = actionKey.message
                        ?: resources.getString(R.string.certreq_something_went_wrong)

                    // When a retry is allowed, the warning about closing is added on a new line;
                    // onButtonClick maps YES to finishing and NO to a retry.
                    val dialog = if (actionKey.isRepeatAvailable) {
                        ConfirmationDialog.UseCase.YesNoDialog(
                            title = actionKey.title,
                            message = text + '\n' + resources.getString(
                                R.string.certreq_close_due_to_error_warning
                            ),
                            tag = ERROR_DIALOG_TAG
                        )
                    } else {
                        // With no retry, onButtonClick treats OK under the error tag as finishing
                        // the activity.
                        ConfirmationDialog.UseCase.OkDialog(
                            title = actionKey.title,
                            message = text,
                            tag = ERROR_DIALOG_TAG,
                            callback = { _, _ -> }
                        )
                    }
                    // Not cancelable, so the dialog can only be left through its buttons.
                    dialog.show(childFragmentManager, isCancelable = false)
                }
            }
        }
        val title = getString(R.string.certreq_description_title)
        val message = getString(R.string.certreq_description_2) + "\n" + getString(R.string.certreq_description_3)
        val dialog = ConfirmationDialog(
            title,
            message,
            {
                // The ids OK and CANCEL listed here are the ones onButtonClick checks under
                // CONFIRMATION_DIALOG_TAG.
                listOf(
                    ButtonModel(ConfirmationButtonId.OK, R.string.certreq_continue),
                    ButtonModel(ConfirmationButtonId.CANCEL, R.string.certreq_cancel)
                )
            },
            tag = CONFIRMATION_DIALOG_TAG,
            isCancelable = false
        )
        // Back cannot dismiss it and taps on the dim are off, so the user must pick continue or
        // cancel.
        // A recreated view gets the restored dialog back from the child fragment manager.
        if (savedInstanceState == null) {
            dialog.show(childFragmentManager)
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The dialog is dismissed before any branch runs, whatever the tag or id.
        sbisContainer.dismiss()
        when {
            tag == ERROR_DIALOG_TAG -> {
                when {
                    id == ConfirmationButtonId.OK.toString() || id == ConfirmationButtonId.YES.toString() -> {
                        requireActivity().finish()
                    }

                    id == ConfirmationButtonId.NO.toString() -> {
                        viewModel.onUserDecidesToRetryGeneration()
                    }

                    else -> {
                        "Unexpected buttonId: $id.".also { IllegalArgumentException(it).safeThrow() }
                    }
                }
            }

            tag == CONFIRMATION_DIALOG_TAG -> {
                when {
                    // Ids other than OK and CANCEL under this tag, and any unknown tag, are
                    // ignored.
                    id == ConfirmationButtonId.OK.toString() -> {
                        viewModel.goToNextScreen.invoke()
                    }

                    id == ConfirmationButtonId.CANCEL.toString() -> {
                        viewModel.actionCancel.invoke()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Each tag must match the one given when its dialog is built, or clicks from that dialog
         * fall through.
         */
        private const val ERROR_DIALOG_TAG = "11102021"

        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"

        /**
         * Takes no arguments, so the fragment reads no state from a bundle.
         */
        fun newInstance(): DescriptionGenerateFragment {
            return DescriptionGenerateFragment()
        }
    }
}
