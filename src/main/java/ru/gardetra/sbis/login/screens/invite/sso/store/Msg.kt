/*
 * Messages that ReducerImpl turns into state changes; Initialize carries an SSO provider.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store

import ru.gardetra.sbis.login.common.data.SsoProvider

internal sealed interface Msg {
    data class Initialize(val provider: SsoProvider): Msg
}
