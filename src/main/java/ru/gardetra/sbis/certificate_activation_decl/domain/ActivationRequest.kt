package ru.gardetra.sbis.certificate_activation_decl.domain

/**
 * Варианты вызова компонента активации сертификата
 */
sealed interface ActivationRequest {

    /**
     * Запрос наблюдения за результатом операции
     */
    sealed interface Observe : ActivationRequest {

        /**
         * Ссылка на операцию, по которой запрашивается наблюдение результата
         */
        val reference: ConfirmationReference
    }

    /**
     * Запрос на активацию сертификата
     * @property item Описание активируемого сертификата
     */
    data class Activate(val item: ActivationItem?) : ActivationRequest

    /**
     * Запрос наблюдения за приглашением пользователя в приложение ГосКлюч
     * @property reference Ссылка на операцию, по которой запрашивается наблюдение результата
     */
    data class GoskeyInvitation(override val reference: ConfirmationReference) : Observe

    /**
     * Запрос наблюдения за операцией, которая требует подтверждения внешним приложением
     * @property reference Ссылка на операцию, по которой запрашивается наблюдение результата
     */
    data class GoskeyWaiting(override val reference: ConfirmationReference) : Observe
}
