package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain.OurOrgSelectionResult

/** События сценария регистрации. */
sealed class RegistrationEvent {

    /** Событие состояния. */
    sealed class StateEvent : RegistrationEvent() {

        /** Событие обратного запуска сценария. */
        object CertificatesListRequest : StateEvent()

        /** Событие инициации процесса регистрации сертификата. */
        object Registration : StateEvent()

        /**
         * Событие ошибки регистрации сертификата.
         *
         * @property message Сообщение об ошибке.
         */
        class ErrorMessage(val message: String? = null) : StateEvent()

        /** Событие запроса пин-кода контейнера сертификата. */
        object PasswordRequest : StateEvent()

        /**
         * Событие обратного запуска сценария с заданным фильтром по списку организаций.
         *
         * @property filter Фильтр организации.
         */
        class OrganizationsListRequest(val filter: OrganizationFilter) : StateEvent()

        /** Событие успешной регистрации сертификата. */
        object Completion : StateEvent()

        /** Событие принудительного обрыва сценария работы. */
        object Cancellation : StateEvent()
    }

    /** События, инициируемые пользователем. */
    sealed class UiEvent : RegistrationEvent() {

        /** Событие перемещения назад. */
        object BackButtonClick : UiEvent()

        /**
         * Событие клика по элементу из списка сертификатов.
         *
         * @property certificate Выбранный сертификат.
         */
        class CertificateItemClick(val certificate: Certificate) : UiEvent()

        /** Событие отмены ввода пин-кода. */
        object PinCodeCancel : UiEvent()

        /**
         * Событие получения основной организации пользователя.
         *
         * @property result Результат выбора основной организации пользователя.
         */
        class OrganizationSelectionResult(val result: OurOrgSelectionResult) : UiEvent()
    }
}
