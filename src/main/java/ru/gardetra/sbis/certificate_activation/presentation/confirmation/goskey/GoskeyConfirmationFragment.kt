/*
 * Shows the GosKey signing confirmation, with a QR code and buttons to open the GosKey app, in one
 * of two flows picked by the mode argument. With no mode (the legacy flow) it connects the legacy
 * confirmation and observes the QR and expiration date at once. With a mode it hides the root,
 * connects a saved confirmation, and lets every emitted SavedConfirmationState drive the header,
 * button states, visibility, expiration and QR. The binding lives from onCreateView to
 * onDestroyView and is reached only through the nullable binding field. Cancelling in the saved
 * flow goes through a confirmation dialog, whose button click comes back through onButtonClick.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyGoskeyConfirmationContentBinding
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.ConfirmationFragment
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationMode
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationState
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationUi
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.findActivationPresentation
import ru.gardetra.sbis.certificate_activation.utils.expirationText
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Экрн для отображения информации подтверждения при подписании данных с помощью "ГосКлюч".
 *
 * Позволяет отобразить QR-код для сканирования его с помощью мобильного приложения "ГосКлюч".
 */
internal class GoskeyConfirmationFragment : ConfirmationFragment(), ConfirmationButtonHandler {

    /**
     * Экземпляр привязки.
     */
    private var binding: CertactLegacyGoskeyConfirmationContentBinding? = null

    /**
     * Значение, показывающее, были ли подписаны на актуальность QR.
     */
    private var isQrObserved: Boolean = false

    /**
     * Set only in the saved flow in onViewCreated and cleared in onDetach, so in the legacy flow
     * every savedConfirmation call does nothing.
     */
    private var savedConfirmation: SavedConfirmationUi? = null
    /**
     * Mode that the current header was built for; together with header it lets renderMode rebuild
     * the header only when the mode changes or the view is new.
     */
    private var displayedMode: SavedConfirmationMode? = null
    private var header: View? = null

    /**
     * Parsed from the arguments on every access; null selects the legacy flow, and an unknown name
     * makes valueOf throw.
     */
    private val mode: SavedConfirmationMode?
        get() = requireArguments().getString(MODE_ARG)?.let(SavedConfirmationMode::valueOf)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set in onCreateView, so this block runs for each new view; with no binding
        // nothing is set up.
        binding?.let { content ->
            val savedMode = mode
            // The legacy confirmation is connected only when there is no mode; in the saved flow
            // the UI and click listener get null.
            val confirmation = if (savedMode == null) {
                connectLegacyConfirmation()
            } else {
                null
            }
            content.setConfirmationUi(confirmation)
            content.setClickListener(confirmation?.actions)
            content.lifecycleOwner = viewLifecycleOwner
            configureActions(content)
            // First render uses the argument mode; in the saved flow, later states may replace the
            // header through renderConfirmation with state.mode.
            renderMode(content, mode)

            if (savedMode == null) {
                observeQr(content)
                confirmation?.expirationDate?.observe(viewLifecycleOwner) { expiration ->
                    renderExpiration(content, expiration)
                }
            } else {
                // The root stays hidden until renderConfirmation decides visibility from the first
                // state; if no presentation is found, no state arrives and the content is never
                // shown.
                content.root.visibility = View.INVISIBLE
                savedConfirmation = findActivationPresentation()
                    ?.connectSavedConfirmation(
                        ConfirmationReference(
                            operationId = operationId,
                            type = ConfirmationType.GOSKEY
                        )
                    )
                // Null states are skipped, so the last rendered state stays on screen.
                savedConfirmation?.state?.observe(viewLifecycleOwner) { state ->
                    state?.let { renderConfirmation(content, it) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val b = CertactLegacyGoskeyConfirmationContentBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    public override fun onDestroyView() {
        binding?.also { b ->
            b.certactGoskeyQrContent.setImageDrawable(null)
            b.unbind()
        }
        binding = null
        header = null
        // Reset because the QR observer was tied to the old view lifecycle; without this the next
        // view would never subscribe again.
        isQrObserved = false
        super.onDestroyView()
    }

    override fun onPanelClosed() {
        // The legacy flow uses the base handling, and the saved flow asks the saved confirmation
        // to close this operation.
        if (mode == null) {
            super.onPanelClosed()
        } else {
            savedConfirmation?.close(operationId)
        }
    }

    override fun onConfirmationPaused() {
        // In the saved flow pausing is ignored.
        if (mode == null) {
            super.onConfirmationPaused()
        }
    }

    override fun onConfirmationResumed() {
        if (mode == null) {
            legacyConfirmation?.onExternalAppResumed(requireContext(), operationId)
            super.onConfirmationResumed()
        } else {
            // In the saved flow a shadow tap closes the operation only while it is Waiting and not
            // already closing; if the parent view is not a MovablePanel, no listener is set.
            val panel = (parentFragment?.view as? MovablePanel)
            panel?.setOnShadowClickListener {
                val state = savedConfirmation?.state?.value
                if (state != null && state.mode == SavedConfirmationMode.Waiting && !state.closing) {
                    savedConfirmation?.close(operationId)
                }
            }
        }
    }

    /**
     * Drops the saved confirmation when the fragment leaves its host, after which its button
     * actions do nothing.
     */
    override fun onDetach() {
        savedConfirmation = null
        super.onDetach()
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Every button dismisses the dialog; only CANCEL from this operation's dialog cancels, so
        // WAIT just closes it.
        sbisContainer.dismiss()
        if (tag == confirmationTag && id == CANCEL_BUTTON) {
            savedConfirmation?.cancel(operationId)
        }
    }

    /**
     * Настроить обработку нажатий на кнопки.
     */
    private fun configureActions(content: CertactLegacyGoskeyConfirmationContentBinding) {
        with(content) {
            // This button opens the app directly in the legacy flow, and through the saved
            // confirmation for the operation otherwise.
            certactGoskeyOpenAppButton.preventDoubleClickListener { view ->
                if (mode == null) {
                    view.context.openGoskeyApp()
                } else {
                    savedConfirmation?.openApp(operationId, view.context)
                }
            }
            // Shown only in Waiting mode, so it always goes through the saved confirmation.
            certactGoskeyOpenAppWaitingButton.preventDoubleClickListener { view ->
                savedConfirmation?.openApp(operationId, view.context)
            }
            certactGoskeyCancelButton.preventDoubleClickListener { showCancellationConfirmation() }
            certactGoskeyRetryButton.preventDoubleClickListener {
                savedConfirmation?.retry(operationId)
            }
            // The spoiler toggle result comes back through uiState into renderQr.
            certactGoskeySpoilerLayout.preventDoubleClickListener {
                goskeyViewModel.onSpoilerClicked()
            }
        }
    }

    /**
     * Наболюдать за актуальностью QR кода.
     */
    private fun observeQr(content: CertactLegacyGoskeyConfirmationContentBinding) {
        // Guard needed because renderConfirmation calls this on every state that has an operation;
        // without it each emission would add another observer.
        if (isQrObserved) return
        isQrObserved = true
        // This is usually the first access to the lazy goskeyViewModel, so in the saved flow it is
        // created only once a state has an operation and thus a QR code.
        goskeyViewModel.uiState.observe(viewLifecycleOwner) { value -> renderQr(content, value) }
    }

    /**
     * Отрендерить контент для заданного режима.
     */
    private fun renderMode(
        content: CertactLegacyGoskeyConfirmationContentBinding,
        currentMode: SavedConfirmationMode?
    ) {
        val header = this.header
        // Rebuild when there is no header or the mode changed; for example, switching from null to
        // Waiting removes the old header and adds one with the waiting title.
        if (header == null || displayedMode != currentMode) {
            if (header != null) {
                content.certactGoskeyConfirmationLayout.removeView(header)
            }
            val title = getString(
                if (currentMode == SavedConfirmationMode.Waiting) {
                    R.string.certact_goskey_waiting_title
                } else {
                    R.string.certact_sign_title
                }
            )
            val newHeader = getHeaderView(title, SabyIcon.Icon.signatureGosKey)
            this.header = newHeader
            // Index 0 puts the header above the rest of the layout content.
            content.certactGoskeyConfirmationLayout.addView(newHeader, 0)
            displayedMode = currentMode
        }
        // The description is hidden in Waiting; otherwise the legacy flow shows the signing text
        // and other modes show the invitation text.
        content.certactGoskeyConfirmationDescription.setVisibleOrGone(
            currentMode != SavedConfirmationMode.Waiting
        )
        content.certactGoskeyConfirmationDescription.setText(
            if (currentMode == null) {
                R.string.certact_goskey_sign_description
            } else {
                R.string.certact_goskey_invitation_description
            }
        )
        val isWaiting = currentMode == SavedConfirmationMode.Waiting
        // The resend button is always hidden here.
        content.certactGoskeyResendButton.setVisibleOrGone(false)
        // Waiting shows cancel plus the waiting open-app button; any other mode, including null,
        // shows only the regular open-app button.
        content.certactGoskeyCancelButton.setVisibleOrGone(isWaiting)
        content.certactGoskeyOpenAppButton.setVisibleOrGone(!isWaiting)
        content.certactGoskeyOpenAppWaitingButton.setVisibleOrGone(isWaiting)
        content.certactGoskeySpoilerLabel.setText(
            if (currentMode == null) {
                R.string.certact_other_signing_methods
            } else {
                R.string.certact_goskey_other_method
            }
        )
    }

    /**
     * Отрендерить QR код.
     */
    private fun renderQr(content: CertactLegacyGoskeyConfirmationContentBinding, state: GoskeyUiState) {
        with(content) {
            // Down arrow while the other methods are collapsed, up arrow while they are expanded.
            certactGoskeySpoilerIcon.setSabyIcon(
                if (state.areOtherMethodsCollapsed) {
                    SbisMobileIcon.Icon.smi_ArrowSmall
                } else {
                    SbisMobileIcon.Icon.smi_ArrowSmallUp
                }
            )
            certactGoskeySpoilerLayout.setVisibleOrGone(state.isSpoilerVisible)
            certactGoskeyQrLayout.setVisibleOrGone(state.isQrVisible)
            certactGoskeyQrContent.setImageBitmap(state.qrBitmap)
        }
    }

    /**
     * Отрендерить контент для приведённого состояния сохранённой операции.
     */
    private fun renderConfirmation(
        content: CertactLegacyGoskeyConfirmationContentBinding,
        state: SavedConfirmationState
    ) {
        // Visible only when not closing and there is an operation or a read failure; for example,
        // operation null with readFailed true is shown, so the retry button can be used.
        content.root.visibility = if (
            state.closing.not() && (state.operation != null || state.readFailed)
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Expiration and QR come from the loaded operation, which is also where goskeyViewModel
        // reads its QR content in the saved flow.
        state.operation?.let { operation ->
            renderExpiration(content, operation.externalOperationExpirationTime)
            observeQr(content)
        }

        renderMode(content, state.mode)
        // Cancel is disabled while closing or without an operation, shows progress while
        // cancelling, and is enabled otherwise.
        content.certactGoskeyCancelButton.state =
            if (state.closing || state.operation == null) {
                SbisButtonState.DISABLED
            } else {
                if (state.cancelling) {
                    SbisButtonState.IN_PROGRESS
                } else {
                    SbisButtonState.ENABLED
                }
            }
        // Both open-app buttons share one state: disabled while closing or without an operation.
        val actionsState = if (state.closing || state.operation == null) {
            SbisButtonState.DISABLED
        } else {
            SbisButtonState.ENABLED
        }
        content.certactGoskeyOpenAppButton.state = actionsState
        content.certactGoskeyOpenAppWaitingButton.state = actionsState
        // Retry is offered only after a failed read and only while not closing.
        content.certactGoskeyRetryButton.setVisibleOrGone(state.readFailed && state.closing.not())
    }

    /**
     * Отрендерить информацию о времени истечения актуальности данных.
     */
    private fun renderExpiration(content: CertactLegacyGoskeyConfirmationContentBinding, expiration: Date?) {
        // The label and date are passed to expirationText, which formats them into this view.
        content.certactGoskeyConfirmationExpirationInfo.expirationText(
            label = getString(R.string.certact_goskey_expiration_info),
            expirationDate = expiration
        )
    }

    /**
     * Показать запрос подтверждения отмены ожидания операции.
     */
    private fun showCancellationConfirmation() {
        // Nothing happens unless the saved confirmation exists and reports that this operation can
        // be cancelled.
        if (savedConfirmation?.canCancel(operationId) != true) return
        // Skips showing when the state is already saved, since a commit then would fail, or when
        // this operation's dialog is already open, so no duplicate is shown.
        if (childFragmentManager.isStateSaved ||
            childFragmentManager.findFragmentByTag(confirmationTag) != null
        ) {
            return
        }
        // WAIT uses the secondary style and CANCEL the primary one; the chosen button id comes
        // back through onButtonClick.
        ConfirmationDialog(
            title = getString(R.string.certact_goskey_cancel_confirmation),
            message = getString(R.string.certact_goskey_cancel_description),
            buttons = {
                listOf(
                    ButtonModel(
                        WAIT_BUTTON,
                        R.string.certact_goskey_keep_waiting,
                        secondaryButtonStyle,
                        false
                    ),
                    ButtonModel(
                        CANCEL_BUTTON,
                        R.string.certact_goskey_cancel,
                        primaryButtonStyle,
                        true
                    )
                )
            },
            tag = confirmationTag
        ).show(childFragmentManager)
    }

    /**
     * Includes the operation id, so onButtonClick reacts only to the dialog for this operation.
     */
    private val confirmationTag: String
        get() = GOSKEY_CANCEL_TAG + operationId

    // region ViewModels

    /**
     * Экземпляр [GoskeyViewModel] с владельцем текущий фрагмент.
     */
    private val goskeyViewModel: GoskeyViewModel by lazy {
        // The legacy flow reads the QR from the arguments, while the saved flow reads it from the
        // current saved state, which may still be null there.
        val qrContent = if (mode == null) {
            requireArguments().getString(QR_CONTENT_ARG)
        } else {
            savedConfirmation?.state?.value?.operation?.qRcode
        }
        val factory = GoskeyViewModelFactory(
            qrContent = qrContent
        )
        // The fragment owns the view model, so the factory and its QR content only matter when the
        // model is first created.
        ViewModelProvider(this, factory).get(GoskeyViewModel::class.java)
    }

    // endregion ViewModels

    private val operationId: String
        get() = requireArguments().getString(OPERATION_ID_ARG).orEmpty()

    /**
     * Argument keys and dialog ids shared by create, the mode and id getters, and the dialog
     * handling.
     */
    companion object {

        /**
         * Ключ для аргумента с содержимым QR-кода, который будет отображён.
         */
        private const val QR_CONTENT_ARG = "GOSKEY_QR_CONTENT_ARG"

        private const val OPERATION_ID_ARG = "GOSKEY_OPERATION_ID_ARG"
        private const val MODE_ARG = "GOSKEY_MODE_ARG"
        private const val CANCEL_BUTTON = "STOP"
        private const val WAIT_BUTTON = "WAIT"
        private const val GOSKEY_CANCEL_TAG = "GOSKEY_STOP_"

        fun create(
            operation: CertificateOperation,
            mode: SavedConfirmationMode?
        ): GoskeyConfirmationFragment {
            // A null mode stores a null name, which the mode getter reads back as the legacy flow;
            // the QR is stored in both flows but read from the arguments only in the legacy flow.
            return GoskeyConfirmationFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString(QR_CONTENT_ARG, operation.qRcode)
                    putString(OPERATION_ID_ARG, operation.operationId)
                    putString(MODE_ARG, mode?.name)
                }
            }
        }
    }
}
