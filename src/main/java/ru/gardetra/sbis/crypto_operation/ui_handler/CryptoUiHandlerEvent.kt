package ru.gardetra.sbis.crypto_operation.ui_handler

import java.util.Date
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.NfcData

/** События для UI-обработчика крипто-операции, привязанные к жизненному циклу. */
internal sealed interface CryptoUiHandlerEvent : LifecycleBoundEvent {

    /**
     * Требуется выбрать сертификат на устройстве с помощью внешнего приложения Госключ.
     * [qrContent] null означает, что генерировать QR-код не нужно.
     */
    data class ConfirmWithGoskeyAppRequested(
        val expirationDate: Date,
        val isWaiting: Boolean,
        val qrContent: String?,
        val hasBackgroundProcessing: Boolean
    ) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется выбрать сертификат на устройстве с помощью внешнего приложения Контур. */
    data object ConfirmWithKonturAppRequested : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется подтвердить свои действия с помощью внешнего приложения myDSS. */
    data object ConfirmWithMyDssAppRequested : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется подтвердить свои действия с помощью ввода пинкода. */
    data class ConfirmWithPinCodeRequested(
        val hasPeriod: Boolean,
        val nfcData: NfcData?,
        val hasSelection: Boolean
    ) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется переслать смс-код на сервер для подтвержения своих действий. */
    data class ConfirmWithSmsCodeRequested(
        val hasPeriod: Boolean,
        val phone: String,
        val nfcData: NfcData?
    ) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется переслать на сервер смс-код myDSS для подтвержения своих действий. */
    data class ConfirmWithMyDssSmsCodeRequested(val phone: String) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется выбрать сертификат на устройстве с помощью внешнего приложения Госуслуги. */
    data class ConfirmWithEgovAppRequested(
        val eGovMobileLink: String?,
        val eGovBusinessLink: String?,
        val qrContent: String?
    ) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется привязать учетновую запись esia (идентификатор аккаунта в приложении Госуслуги) */
    data class BindEsiaRequested(val message: String) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется подтвердить свои действия с помощью ввода пароля. */
    data class ConfirmWithPasswordRequested(
        val hasPeriod: Boolean,
        val nfcData: NfcData?
    ) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Запрос доступа к NFC для подтверждения действий */
    data class NfcAccessRequested(val data: NfcData) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Требуется сообщить пользователю о некоторых действиях, требующих его внимания. */
    data class MessageRequested(val messageData: MessageData) : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Запрос на выбор чего-либо. Используется для выбора сертификата.
     * @param data - данные, содержащие в себе сведения для отображения списка, сам список объектов и идентификатор выбранного объекта
     * @param policies - политики, регулирующие поведение на стороне ui-handler в рамках диалога выбора элементов
     */
    data class SelectionRequested(val data: SelectionData, val policies: List<SelectionPolicy> = emptyList()) :
        CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Сертификат, выбранный из списка сертификатов на устройстве. */
    data class UpdateSelectedCertificateRequested(val certificate: Certificate?) :
        CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed

    /** Запрос доступа к резервной копии. */
    data object BackupAccessRequested : CryptoUiHandlerEvent, LifecycleBoundEvent.WhenResumed
}
