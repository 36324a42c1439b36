package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain

import androidx.annotation.StringRes
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem

/**
 * События сценария регистрации сертификата.
 */
sealed class RegistrationEvent {

    /** События взаимодействия с UI. */
    sealed class Ui : RegistrationEvent() {

        /** Событие первичной инициализации. */
        class Init(val registrationItem: RegistrationItem?) : Ui()

        /**
         * Событие выбора пользователя в списке сертификатов.
         *
         * @param certificate сертификат.
         */
        class CertificateItemClick(val certificate: Certificate) : Ui()

        /** Событие нажатия кнопки "Назад". */
        data object BackButtonClick : Ui()

        /** Событие нажатия "Выйти" на PIN-коде. */
        data object PinCodeCancel : Ui()

        /** Событие результат выбора организации. */
        class OrganizationSelectionResult(
            val organizationId: String?
        ) : Ui()
    }

    /** Событие изменения состояния сценария. */
    sealed class State : RegistrationEvent() {

        /** Сценарий проинициализирован. */
        data object Init : State()

        /**
         * Требуется ввод пароля.
         *
         * @param isOptional пароль необязателен.
         */
        class PasswordRequest(val isOptional: Boolean) : State()

        /**
         * Требование выбора сертификата в списке.
         *
         * @param certificates список сертификатов.
         */
        class CertificatesListRequest(val certificates: CertificatesByAvailability? = null) : State()

        /**
         * Запрос на отображение списка организаций для выбора.
         *
         * @param filter фильтр организаций.
         */
        class OrganizationsListRequest(
            val filter: OrganizationFilter
        ) : State()

        /**
         * Событие ошибки для отображения пользователю.
         *
         * @param message   сообщение, которое требуется отобразить пользователю.
         * @param messageRes ресурс с сообщением, которое требуется отобразить пользователю.
         * @param type тип нотификации.
         */
        class Message(
            val message: String? = null,
            @param:StringRes val messageRes: Int? = null,
            val type: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
        ) : State()

        /** Регистрация сертификата. */
        data object Registration : State()

        /**
         * Регистрация завершена.
         *
         * @param thumbprint отпечаток зарегистрированного сертификата.
         */
        class Completion(
            val thumbprint: String? = null,
        ) : State()

        /** Регистрация отменена пользователем или закрыта. */
        data object Cancellation : State()
    }
}
