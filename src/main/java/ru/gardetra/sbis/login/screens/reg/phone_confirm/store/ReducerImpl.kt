/*
 * Turns each Msg into a new State by copying the old one. Error texts are loaded from Android
 * string resources through the Application, so State holds the final localized message.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.R

internal class ReducerImpl(private val app: Application) : Reducer<PhoneConfirmStore.State, Msg> {
    override fun PhoneConfirmStore.State.reduce(msg: Msg): PhoneConfirmStore.State {
        return when (msg) {
            is Msg.InProgress -> copy(isInProgress = msg.value)
            // Every branch except InProgress also sets isInProgress to false, so a validation
            // result always ends the progress indicator.
            Msg.PhoneError -> copy(
                isInProgress = false,
                phoneValidationState = app.getString(R.string.auth_reg_phone_invalid)
            )
            Msg.PhoneIsEmpty -> {
                copy(
                    isInProgress = false,
                    phoneValidationState = app.getString(ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error_v2)
                )
            }
            // Writing back the State default of " " clears any shown error as soon as the phone
            // value changes.
            Msg.PhoneValueChanged -> {
                copy(
                    isInProgress = false,
                    phoneValidationState = " "
                )
            }
        }
    }
}
