/*
 * Runs the password recovery screen where the user enters a phone number or login. The entered
 * source goes to RecoveryProcedure together with a recipient type. If the reply is an
 * AmbiguityError, the screen switches to a read-only mode that asks the user to pick a type before
 * sending again. All state reaches the view through bindable observables, and RecoverySourceRouter
 * handles the keyboard and back navigation.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.recovery.domain.datastructures.AmbiguityError
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import javax.inject.Inject

internal class PasswordRecoverySourceDataViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val router: RecoverySourceRouter,
    val procedure: RecoveryProcedure,
    private val phoneValidator: Validator,
    val phoneOrLogin: String,
    val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * Holds at most one recovery request. Setting a new one disposes the previous one, so repeated
     * taps never leave two requests delivering results.
     */
    private val sourceDisposable = SerialDisposable()

    val recoverySource: ObservableString = ObservableString()
    val validationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(" "))
    val specifyTypeMessage = ObservableString()
    val phoneOrLoginChoiceRequired = ObservableBoolean(false)
    val isReadOnly = ObservableBoolean(false)
    val buttonState = ObservableField<SbisButtonState>(SbisButtonState.ENABLED)
    val phoneChecked = ObservableBoolean(false)
    val emailChecked = ObservableBoolean(false)
    val loginChecked = ObservableBoolean(false)
    val phoneOptionVisible = ObservableBoolean(false)
    val emailOptionVisible = ObservableBoolean(false)
    val sourceRequireClearFocus = ObservableBoolean(false)
    val leftPanelAction: () -> Unit = { router.navigateBack() }
    val recoverAction: () -> Unit = {
        when {
            // Blank input shows a required-field error and sends no request, and the button state
            // stays as it was.
            recoverySource.isNullOrBlank() ->
                validationStatus.set(ValidationStatus.Error(resourceProvider.getString(R.string.auth_required_field_error)))
            else -> {
                // Both the success branch and the error branch of getRecoveryWays set IN_PROGRESS
                // back to ENABLED.
                buttonState.set(SbisButtonState.IN_PROGRESS)
                getRecoveryWays()
            }
        }
    }
    /**
     * Picking a type option re-enables the button that requestSourceType disabled, so the request
     * can be sent again with that type.
     */
    val phoneClickAction: () -> Unit = { buttonState.set(SbisButtonState.ENABLED) }
    val emailClickAction: () -> Unit = { buttonState.set(SbisButtonState.ENABLED) }
    val loginClickAction: () -> Unit = { buttonState.set(SbisButtonState.ENABLED) }

    init {
        recoverySource.set(phoneOrLogin)
        // Any edit of the source clears a shown error back to the default status.
        recoverySource.setChangeCallback { validationStatus.set(ValidationStatus.Default(" ")) }
    }

    /**
     * Checks in fixed order: phone, then email, then login. With nothing checked, as on the first
     * attempt, the type is UNKNOWN.
     */
    private fun getReceiverType() =
        when {
            phoneChecked.get() -> RecipientType.PHONE
            emailChecked.get() -> RecipientType.EMAIL
            loginChecked.get() -> RecipientType.LOGIN
            else -> RecipientType.UNKNOWN
        }

    private fun getRecoveryWays() {
        sourceDisposable.set(procedure.getRecoveryWays(recoverySource.safeValue(), getReceiverType())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buttonState.set(SbisButtonState.ENABLED)
                router.hideKeyboard()
                // ObservableBoolean.set notifies only when the value changes, and this flag is
                // never set back to false. notifyChange therefore forces the view to clear focus
                // on every later call too.
                sourceRequireClearFocus.set(true)
                sourceRequireClearFocus.notifyChange()
            },
                {
                    buttonState.set(SbisButtonState.ENABLED)
                    when {
                        // The source fits several recipient types, so the user has to pick one
                        it is AmbiguityError -> requestSourceType(it.source)
                        else -> errorHandler.handle(it)
                    }
                })
        )
    }

    private fun requestSourceType(source: String) {
        // The validator decides which single extra option appears. A source that passes as a phone
        // shows the phone option, and any other source shows the email option.
        val isPhone = phoneValidator.validatePhone(source)
        specifyTypeMessage.set(resourceProvider.getString(R.string.auth_specify_type_text, source))
        isReadOnly.set(true)
        // Stays disabled until one of the option click actions runs.
        buttonState.set(SbisButtonState.DISABLED)
        phoneOrLoginChoiceRequired.set(true)
        router.hideKeyboard()
        sourceRequireClearFocus.set(true)
        sourceRequireClearFocus.notifyChange()
        phoneOptionVisible.set(isPhone)
        emailOptionVisible.set(!isPhone)
    }

    /**
     * Undoes everything requestSourceType set and clears all checked options, but leaves
     * recoverySource untouched so the entered text survives.
     */
    private fun resetToSource() {
        specifyTypeMessage.set("")
        buttonState.set(SbisButtonState.ENABLED)
        isReadOnly.set(false)
        phoneOrLoginChoiceRequired.set(false)
        phoneChecked.set(false)
        emailChecked.set(false)
        loginChecked.set(false)
        phoneOptionVisible.set(false)
        emailOptionVisible.set(false)
    }

    /**
     * Consumes back only while a type choice is pending, leaving type selection but keeping the entered source.
     */
    fun onBackPressed(): Boolean {
        if (!phoneOrLoginChoiceRequired.get()) return false
        resetToSource()
        return true
    }

    public override fun onCleared() {
        // Disposing keeps a pending request from updating the observables after the ViewModel is
        // cleared.
        sourceDisposable.dispose()
        super.onCleared()
    }
}
