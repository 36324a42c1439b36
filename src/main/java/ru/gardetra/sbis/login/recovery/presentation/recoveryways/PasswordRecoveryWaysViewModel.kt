/*
 * Supplies the recovery-way screen's data-binding properties: two option labels and the click
 * lambdas. Each label is built from a resource string and one of the procedure's recipient labels.
 * Choosing phone or email records the recipient type on the procedure and enables the button,
 * which starts disabled. The recover action then navigates back and reports the choice through
 * waySelected.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

/**
 * Вью модель экрана выбора метода доставки сообщения для восстановления пароля
 */
internal class PasswordRecoveryWaysViewModel(
    private val resourceProvider: ResourceProvider,
    private val hostRouter: HostRouter,
    private val procedure: RecoveryProcedure
) : ViewModel() {

    /**
     * This is recomputed on every read, so it always reflects the procedure's current email label.
     */
    val recoverByEmailText: String
        get() = resourceProvider.getString(R.string.auth_email_recovery_way_text, procedure.getRecipientLabelEmail())

    val recoverBySmsText: String
        get() = resourceProvider.getString(R.string.auth_sms_recovery_way_text, procedure.getRecipientLabelPhone())

    /**
     * Navigates back first, then calls waySelected on the procedure.
     */
    val recoverAction: () -> Unit = {
        hostRouter.navigateBack()
        procedure.waySelected()
    }

    /**
     * Starts DISABLED and becomes ENABLED after the phone or email action runs. Nothing here sets
     * it back to DISABLED.
     */
    val buttonState: ObservableField<SbisButtonState> = ObservableField(SbisButtonState.DISABLED)

    val phoneClickAction: () -> Unit = {
        procedure.updateType(RecipientType.PHONE)
        buttonState.set(SbisButtonState.ENABLED)
    }

    val emailClickAction: () -> Unit = {
        procedure.updateType(RecipientType.EMAIL)
        buttonState.set(SbisButtonState.ENABLED)
    }

    val leftPanelAction: () -> Unit = {
        hostRouter.navigateBack()
    }
    /**
     * Returns true regardless of state.
     */
    fun onBackPressed(): Boolean = true
}
