/*
 * A host dialog fragment collects a complaint comment through a nested confirmation dialog and
 * submits it. The companion's entry point stores the use case in the arguments and shows the host,
 * and on first creation the host opens the confirmation dialog in its child fragment manager. That
 * dialog reports button presses back through onButtonClick. A positive press reads the typed text
 * and runs the optional block and the complaint off the main thread, then notifies and dismisses
 * the host.
 */
package ru.gardetra.sbis.complain_service.domain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.ComplainServiceFeatureFacade
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.TextInputContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.design_confirmation.R as DesignConfirmationR

internal class ComplainCommentDialogFragment : DialogFragment(), ConfirmationButtonHandler {

    private val complainService: ComplainService = ComplainServiceFeatureFacade.complainService

    /**
     * Read lazily, on first use, from the arguments that the companion fills before showing the
     * fragment.
     */
    private val complainParams: ComplainUseCase by lazy {
        arguments?.getSerializable(COMPLAIN_USE_CASE_KEY) as ComplainUseCase
    }

    private fun complainAndBlock(comment: CharSequence) {
        // Only Conversation use cases carry a person to block, so every other use case skips
        // blocking.
        val personToBlock = (complainParams as? ComplainUseCase.Conversation)?.personToBlock
        // This local shadows the property, and the params are built on the calling thread before
        // the coroutine starts.
        val complainParams = this.complainParams.buildParams(comment.toString())
        lifecycleScope.launch {
            // The block call finishes before the complaint is sent, and only the complaint's
            // result becomes the response.
            val response = withContext(Dispatchers.IO) {
                if (personToBlock != null) {
                    complainService.blockPerson(personToBlock)
                }
                complainService.complain(complainParams)
            }
            // Runs back on lifecycleScope's dispatcher, and the coroutine is cancelled if the
            // fragment's lifecycle is destroyed first.
            showNotification(response)
            // The state-loss variant permits dismissal even if the request completes after the
            // fragment's state was saved.
            dismissAllowingStateLoss()
        }
    }

    private fun showComplainDialog() {
        // If the fragment is detached, no dialog is shown.
        val context = context ?: return
        val cp = TextInputContentProvider(
            null,
            context.getString(R.string.complain_service_report_comment_text)
        ) { textInputView, _ ->
            // Limits the comment length.
            textInputView.maxLength = MAX_LENGTH
        }
        ConfirmationDialog(
            contentProvider = cp,
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, R.string.complain_service_confirmation_negative),
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = R.string.complain_service_confirmation_positive,
                        style = primaryButtonStyle,
                        viewId = R.id.complain_service_confirmation_ok_button
                    )
                )
            },
            tag = COMPLAIN_DIALOG_TAG
        ).show(childFragmentManager)
    }

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // Only callbacks from the dialog tagged here are handled, and all others are ignored.
        if (tag == COMPLAIN_DIALOG_TAG) {
            when (buttonId) {
                "OK" -> {
                    // If the view or the input is absent, nothing is submitted and the host stays
                    // open.
                    sbisContainer.getView()
                        ?.findViewById<TextInputView>(DesignConfirmationR.id.design_confirmation_text_input)
                        ?.let { textInputView -> complainAndBlock(textInputView.value) }
                }
                else -> dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On recreation the child fragment manager restores the dialog itself, so showing it again
        // here would create a second copy.
        if (savedInstanceState == null) {
            showComplainDialog()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object : ComplainDialogFragmentFeature {
        private const val COMPLAIN_USE_CASE_KEY = "COMPLAIN_USE_CASE_KEY"
        private const val COMPLAIN_DIALOG_TAG = "COMPLAIN_DIALOG_TAG"
        /**
         * The comment is capped at 256 characters.
         */
        private const val MAX_LENGTH = 256

        override fun showComplainDialogFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase) {
            ComplainCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COMPLAIN_USE_CASE_KEY, useCase)
                }
                // The class's canonical name serves as the fragment tag.
                show(fragmentManager, ComplainCommentDialogFragment::class.java.canonicalName)
            }
        }

    }
}
