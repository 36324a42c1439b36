/*
 * Turns each store message into a new screen state by copying the current one and changing only
 * the fields that message touches. Validation error texts are read from the application's string
 * resources at the moment a message is reduced.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.R

/**
 * Функция преобразования состояния. В зависимости от входящего сообщения, формируется новое состояние.
 */
internal class ReducerImpl(
    private val app: Application
) : Reducer<SocInputStore.State, Msg> {

    /**
     * Initialize turns a null fio or phoneOrEmail into an empty string and keeps isPhone as it
     * was; only UpdateCreds sets isPhone. ResetValidation writes a single space, not an empty
     * string, into both validation fields.
     */
    override fun SocInputStore.State.reduce(msg: Msg): SocInputStore.State =
        when (msg) {
            is Msg.InProgress -> copy(isInProgress = msg.value)
            is Msg.ResetValidation -> copy(fioValidationState = " ", phoneOrEmailValidationState = " ")
            is Msg.Initialize -> copy(fioValue = msg.args.fio ?: "", phoneOrEmailValue = msg.args.phoneOrEmail ?: "")
            is Msg.UpdateCreds -> copy(fioValue = msg.fio, phoneOrEmailValue = msg.phoneOrEmail, isPhone = msg.isPhone)
            is Msg.RegFioEmpty -> copy(fioValidationState = app.getString(R.string.auth_fio_error_v2))
            is Msg.RegPhoneOrEmailEmpty ->
                copy(
                    phoneOrEmailValidationState =
                        app.getString(ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error_v2)
                )
            is Msg.RegPhoneOrEmailError ->
                copy(phoneOrEmailValidationState = app.getString(R.string.auth_with_email_or_phone_error))
        }
}
