/*
 * Carries state changes to the reducer: a new login type, loaded settings or a busy flag.
 */
package ru.gardetra.sbis.login.verification.list.store

import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.host.data.VerificationSettings

/**
 * Сообщения мутатору состояния экрана выбора способа верификации входа
 */
internal sealed interface Msg {

    data class TypeUpdated(
        val type: LoginType
    ) : Msg

    /**
     * Replaces the type, the contacts and the changeability together in one step.
     */
    data class SettingsUpdated(
        val info: VerificationSettings
    ) : Msg

    data class InProgress(
        val value: Boolean
    ) : Msg
}
