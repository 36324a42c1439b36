/*
 * Binds the login, password and repeat-password fields, the toolbar, the hints and the complete
 * button of the registration credentials screen to an MVI view. The constructor sets up the static
 * parts once. It also wires each user input to a CredsView.Event sent through dispatch. The
 * renderer then pushes CredsView.Model values back into the widgets, with one diff entry per
 * property.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

/**
 * Реализация [CredsView].
 */
internal class CredsViewImpl(
    private val compositeBinding: CredentialsCaseViews,
    cc: CredentialsCase,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<CredsView.Model, CredsView.Event>(), CredsView {

    init {
        with(compositeBinding) {
            // The title is set only when the case supplies titleRes. The default bottom hint is
            // also assigned inside this block, so it is filled in only when a toolbar is present.
            toolbar?.run {
                cc.titleRes?.let { content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(it)) }
                setBackClickListener { dispatch(CredsView.Event.OnClickBackButton) }
                // The default password length comes from an integer resource and is put into the
                // hint format as a string. processBottom replaces this text whenever the model's
                // bottomHint changes.
                compositeBinding.bottomHint.text = compositeBinding.context.getString(
                    R.string.auth_common_password_hint_bottom,
                    compositeBinding.context.resources.getInteger(R.integer.auth_common_default_pass_length).toString()
                )
            }
        }
        // When the flag is off, the gradient view keeps its existing background.
        if (uiConfig.isGradientEnabled) {
            compositeBinding.gradient.background =
                SbisLinearGradientDrawable.createBrandGradient(compositeBinding.context)
        }

        // fields start with the neutral validation status
        val defaultStatus = ValidationStatus.Default(" ")
        with(compositeBinding) {
            loginView.validationStatus = defaultStatus
            passwordView.validationStatus = defaultStatus
            repeatPasswordView.validationStatus = defaultStatus
            loginView.requestFocus()
            // The first callback argument is ignored. Only the new value is forwarded, once for
            // every change the field reports.
            passwordView.onValueChanged = { _, value -> dispatch(CredsView.Event.OnPasswordFieldChanged(value)) }
            loginView.onValueChanged = { _, value -> dispatch(CredsView.Event.OnLoginChanged(value)) }
            repeatPasswordView.onValueChanged = { _, value -> dispatch(CredsView.Event.OnRepeatPassChanged(value)) }
            completeButton.setOnClickListener { dispatch(CredsView.Event.OnCompleteButtonClick) }
        }
    }

    /**
     * Each entry compares one model property with the previous model and runs its setter only when
     * that property differs. A change to one hint therefore leaves the fields and the button
     * untouched.
     */
    override val renderer: ViewRenderer<CredsView.Model> = diff {
        diff(
            get = CredsView.Model::loginValidationStatus,
            set = { compositeBinding.loginView.validationStatus = it }
        )
        diff(
            get = CredsView.Model::passwordValidationStatus,
            set = { compositeBinding.passwordView.validationStatus = it }
        )
        diff(
            get = CredsView.Model::repeatValidationStatus,
            set = { compositeBinding.repeatPasswordView.validationStatus = it }
        )
        diff(get = CredsView.Model::topHint, set = ::processTop)
        diff(get = CredsView.Model::bottomHint, set = ::processBottom)
        diff(get = CredsView.Model::isInProgress, set = ::processProgress)
        diff(get = CredsView.Model::buttonState, set = ::processButton)
    }

    /**
     * A null hint clears the text. The view stays visible either way.
     */
    private fun processBottom(bottomHint: CharSequence?) {
        with(compositeBinding.bottomHint) {
            text = bottomHint
        }
    }

    /**
     * The title is resolved against the button's own context. The background type and style come
     * from the same state object.
     */
    private fun processButton(buttonState: CredsStore.ButtonState) {
        with(compositeBinding.completeButton) {
            setTitle(buttonState.title.getString(context))
            setBackgroundType(buttonState.bgType)
            style = buttonState.style
        }
    }

    /**
     * Only two states are produced here: true gives IN_PROGRESS and false gives ENABLED.
     */
    private fun processProgress(inProgress: Boolean) {
        compositeBinding.completeButton.state =
            if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    private fun processTop(hint: CharSequence?) {
        // Null, empty and whitespace-only hints all count as absent. For example, " " hides both
        // the hint and its spacer.
        val hasHint = !hint.isNullOrBlank()
        with(compositeBinding.topHint) {
            visibility = if (hasHint) View.VISIBLE else View.GONE
        }
        compositeBinding.topSpace.visibility = if (hasHint) View.VISIBLE else View.GONE

        // A hidden hint keeps its previous text. That text is replaced only when a non-blank hint
        // arrives.
        if (!hasHint) return

        with(compositeBinding.topHint) {
            movementMethod = SbisLinkMovementMethod
            text = hint
        }
    }
}
