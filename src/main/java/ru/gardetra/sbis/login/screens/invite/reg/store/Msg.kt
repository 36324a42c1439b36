/*
 * Messages the executor hands to the reducer: a validation status, new phone text and the progress
 * flag. Initialize carries the invite params, but the reducer returns state unchanged for it.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Внутреннее событие для редьюсера.
 *
 * @see ReducerImpl
 */
internal sealed interface Msg {

    data class Initialize(val args: InviteParams) : Msg

    data class UpdateValidation(val phoneStatus: PlatformSbisString) : Msg

    data class PhoneChanged(val phone: String) : Msg

    data class InProgress(val value: Boolean) : Msg
}
