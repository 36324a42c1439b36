/*
 * Binds the verification screen layout to an MVI view: clicks and edits become VerifyView events,
 * and model properties are pushed to the widgets through a diff renderer. The phone field and the
 * general text field share the same hint, validation status and editability. The model's
 * isGeneralTextFieldShown flag decides which of the two fields is visible, and the send click
 * reads whichever field that is.
 */
package ru.gardetra.sbis.login.verification.verify.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.verification.databinding.AuthVerificationFragmentBinding

/**
 * Реализация отображения экрана ввода контакта для верификации.
 *
 * @property binding [AuthVerificationFragmentBinding]
 */
internal class VerifyViewImpl(
    private val binding: AuthVerificationFragmentBinding
) : BaseMviView<VerifyView.Model, VerifyView.Event>(), VerifyView {

    init {
        with(binding) {
            avButton.setOnClickListener {
                // Only the first visible field is read, and its value is sent as a string. If
                // neither field is visible, or the value is null, no event is dispatched.
                listOf(avPhone, avText)
                    .firstOrNull { it.isVisible }
                    ?.value
                    ?.let { dispatch(VerifyView.Event.OnSendClicked(it.toString())) }
            }

            // Any edit in either field dispatches OnContactChanged without the text. The contact
            // text is read only when send is clicked.
            avText.onValueChanged = { _ , _ -> dispatch(VerifyView.Event.OnContactChanged) }
            avPhone.onValueChanged = { _ , _ -> dispatch(VerifyView.Event.OnContactChanged) }
        }
    }

    /**
     * Each diff entry calls its setter only when the selected property differs from the previously
     * rendered model. The first render therefore applies all seven properties.
     */
    override val renderer: ViewRenderer<VerifyView.Model> = diff {
        diff(get = VerifyView.Model::toolbarText, set = ::processToolbarTitle)
        diff(get = VerifyView.Model::topLabel, set = ::processTopLabel)
        diff(get = VerifyView.Model::inputHint, set = ::processInputHint)
        diff(get = VerifyView.Model::editable, set = ::processEditable)
        diff(get = VerifyView.Model::isGeneralTextFieldShown, set = ::processFieldsVisibility)
        diff(get = VerifyView.Model::isInProgress, set = ::processProgress)
        diff(get = VerifyView.Model::validationStatus, set = ::processValidation)
    }

    /**
     * Editability works differently for each field: the phone field becomes read-only, while the
     * general field only has its soft input disabled.
     */
    private fun processEditable(isEditable: Boolean) = with(binding) {
        avPhone.readOnly = !isEditable
        avText.isDisableSoftInput = !isEditable
    }

    /**
     * Exactly one field is visible at a time: true shows the general text field and false shows
     * the phone field, which the send click relies on.
     */
    private fun processFieldsVisibility(isGeneralFieldShown: Boolean) = with(binding) {
        avText.isVisible = isGeneralFieldShown
        avPhone.isVisible = !isGeneralFieldShown
    }

    private fun processInputHint(hint: String) = with(binding) {
        avPhone.placeholder = hint
        avText.placeholder = hint
    }

    private fun processProgress(isInProgress: Boolean) = with(binding) {
        // Progress only switches the button between IN_PROGRESS and ENABLED.
        avButton.state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    /**
     * The back listener is set inside the title setter, so it exists only after the first render
     * and is set again on every title change.
     */
    private fun processToolbarTitle(title: PlatformSbisString) = with(binding) {
        avToolbar.content = SbisTopNavigationContent.SmallTitle(title = title)
        avToolbar.setBackClickListener {
            dispatch(
                VerifyView.Event.OnNavigateBack
            )
        }
    }

    private fun processTopLabel(text: String) = with(binding) {
        avHeader.text = text
    }

    private fun processValidation(validationStatus: ValidationStatus) = with(binding) {
        avPhone.validationStatus = validationStatus
        avText.validationStatus = validationStatus
    }
}
