/*
 * Binds the phone-confirm screen's widgets to the MVI view contract. The init block wires
 * listeners once, turning button clicks, input edits and the toolbar back arrow into dispatched
 * events. The renderer takes each incoming model and pushes only the fields that changed into the
 * matching widget.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вью.
 *
 * @param views      Вью виентагов фрагмента.
 * @param uiConfig   Конфигурация интерфейса авторизации.
 */
internal class PhoneConfirmViewImpl(
    private val views: PhoneConfirmViews,
    uiConfig: GeneralAuthUiConfig,
) : BaseMviView<PhoneConfirmView.Model, PhoneConfirmView.Event>(), PhoneConfirmView {

    init {
        if (uiConfig.isGradientEnabled) {
            views.gradient.background = SbisLinearGradientDrawable.createBrandGradient(views.context())
        }
        views.button.setIcon(SabyIcon.Icon.moveCellRight)
        views.button.setOnClickListener {
            // Reads the field's value at click time, so the event carries whatever is typed then.
            val phone = views.field.value.toString()
            dispatch(PhoneConfirmView.Event.OnContinueClicked(phone))
        }
        views.field.onValueChanged = { _, _ ->
            dispatch(PhoneConfirmView.Event.OnPhoneValueChanged)
        }
    }

    /**
     * Each diff compares one property with the previous model and calls its setter only when it
     * changed; on the first model all three setters run.
     */
    override val renderer: ViewRenderer<PhoneConfirmView.Model> = diff {
        diff(get = PhoneConfirmView.Model::phoneValidationStatus, set = ::processValidation)
        diff(get = PhoneConfirmView.Model::isInProgress, set = ::processProgress)
        diff(get = PhoneConfirmView.Model::screenTitle, set = ::processTitle)
    }

    private fun processProgress(isInProgress: Boolean) {
        // Outside of progress the button is always ENABLED; this code never disables it.
        views.button.state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    private fun processTitle(title: String) {
        views.toolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title))
        // Re-registered on every title change, so the back arrow dispatches only after the first
        // model is rendered.
        views.toolbar.setBackClickListener { dispatch(PhoneConfirmView.Event.OnNavigateBack) }
    }

    private fun processValidation(status: ValidationStatus) {
        views.field.validationStatus = status
    }
}
