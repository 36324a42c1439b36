package ru.gardetra.sbis.e_signatures.registration.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер состояния регистрации.
 *
 * @see RegistrationState
 * @see RegistrationMessage
 */
internal class RegistrationReducer : Reducer<RegistrationState, RegistrationMessage> {

    /**
     * RegistrationMessage is sealed, so this when has no else branch. Adding a message type fails
     * to compile until a branch is added here.
     */
    override fun RegistrationState.reduce(msg: RegistrationMessage): RegistrationState = when (msg) {
        is RegistrationMessage.Keep -> reduce(msg)
    }

    /**
     * Сохраняет сертификат и данные.
     *
     * @param message [RegistrationMessage.Keep].
     *
     * @return Новое состояние.
     */
    private fun RegistrationState.reduce(message: RegistrationMessage.Keep): RegistrationState =
            copy(certificate = message.certificate, data = message.data)
}
