/*
 * Binds the change-login-and-password screen layout to an MVI view. Input edits and the toolbar's
 * back and confirm buttons become events dispatched to the view's listeners. Each model passed to
 * render updates only the fields whose values changed since the previous model. The init block
 * wires listeners and static texts once, and the renderer then drives the validation statuses, the
 * bottom hint and whether the confirm button is shown.
 */
package ru.gardetra.sbis.auth_settings.password.ui

import android.content.res.ColorStateList

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.auth_settings.databinding.AsChangeCredsFragmentBinding
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация экрана для изменения кредов
 */
class ChangeCredsViewImpl(
    private val binding: AsChangeCredsFragmentBinding
) : ChangeCredsView, BaseMviView<ChangeCredsView.Model, ChangeCredsView.Event>() {

    init {
        binding.asToolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_common_change_log_n_pass))
        binding.asToolbar.setBackClickListener { onBackClick() }
        // The hint text is formatted with the default password length read from an integer
        // resource and converted to a string.
        binding.asBottomHint.text = binding.root.context.getString(
            R.string.auth_common_password_hint_bottom,
            binding.root.context.resources.getInteger(R.integer.auth_common_default_pass_length).toString()
        )

        // Every edit is dispatched at once, so listeners receive each intermediate value, not only
        // the final one.
        binding.asLogin.onValueChanged = { _, value -> dispatch(ChangeCredsView.Event.OnLoginChanged(value)) }
        binding.asNewPassword.onValueChanged = { _, value -> dispatch(ChangeCredsView.Event.OnNewPasswordChanged(value)) }
        binding.asRepeatPassword.onValueChanged = { _, value -> dispatch(ChangeCredsView.Event.OnRepeatNewPasswordChanged(value)) }

        // All three fields share one Default status with a one-space message until the renderer's
        // first model sets their real statuses.
        val hiddenValidation = ValidationStatus.Default(" ")
        binding.asLogin.validationStatus = hiddenValidation
        binding.asNewPassword.validationStatus = hiddenValidation
        binding.asRepeatPassword.validationStatus = hiddenValidation
    }
    /**
     * Each diff writes to its view on the first render and afterwards only when the selected model
     * property differs from the last one.
     */
    override val renderer: ViewRenderer<ChangeCredsView.Model> = ChangeCredsViewDiff().apply {
        diff(
            get = ChangeCredsView.Model::loginValidationStatus,
            set = { binding.asLogin.validationStatus = it }
        )
        diff(
            get = ChangeCredsView.Model::passwordValidationStatus,
            set = { binding.asNewPassword.validationStatus = it }
        )
        diff(
            get = ChangeCredsView.Model::repeatValidationStatus,
            set = { binding.asRepeatPassword.validationStatus = it }
        )
        diff(
            get = ChangeCredsView.Model::bottomHint,
            set = { binding.asBottomHint.text = it }
        )
        // The Boolean flag is handed to processButtonVisibility, which adds the confirm button to
        // the toolbar or removes it.
        diff(
            get = ChangeCredsView.Model::isButtonShown,
            set = ::processButtonVisibility
        )
    }

    private fun processButtonVisibility(isShown: Boolean) {
        // With true the toolbar gets a single action holding editButton, and with false an empty
        // list removes it.
        binding.asToolbar.rightActions = if (isShown) listOf(
            SbisTopNavigationActionItem.Button(editButton)
        ) else {
            emptyList()
        }
    }

    /**
     * Lazy creation builds the button on its first display and reuses the same instance, with its
     * click listener, whenever it reappears.
     */
    private val editButton by lazy {
        SbisRoundButton(binding.root.context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = SbisButtonCustomStyle(
                backgroundColor = StyleColor.SUCCESS.getColor(context),
                iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(
                        IconColor.CONTRAST.getColor(context)
                    )
                )
            )

            setOnClickListener {
                // No field values travel with this event, because they were already sent through
                // the change events.
                dispatch(ChangeCredsView.Event.OnCompleteButtonClick)
            }
        }
    }

    private fun onBackClick() {
        // Only an event is dispatched, so whoever consumes it decides what happens on back.
        dispatch(ChangeCredsView.Event.OnClickBackButton)
    }
}
