package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Executor для [CardComponent].
 */
internal class CardExecutor : FlowExecutor<CardAction, CardState, CardMessage, CardLabel, CardComponent>() {

    /**
     * Callback сбора реквизитов сертификата пользователя.
     * Вызывается после завершения сбора.
     *
     * @param scope скоуп исполнения.
     * @param onCollect вызывается после завершения сбора с типом надежности сертификата.
     */
    private class CollectEntityCallback(
        private val scope: CoroutineScope,
        private val onCollect: (isQualified: RegActionType) -> Unit,
    ) : (CertificateOrPetition) -> Unit {

        override fun invoke(cert: CertificateOrPetition) {
            val reg = when (cert.type){
                // For a certificate, the qualified flag alone picks the card: qualified opens the
                // QES card, otherwise the UES card.
                CpType.CERTIFICATE -> if (cert.qualified) RegActionType.OPEN_QES_CARD else RegActionType.OPEN_UES_CARD
                CpType.PETITION -> {
                    if (!cert.qualified) {
                        @Suppress("SpellCheckingInspection")
                        scope.log("Вид заявки на НЭП реализован в ru.gardetra.sbis.e_signatures.screens.web.")
                        // A non-qualified petition has no card action here. It is logged and then
                        // thrown as an IllegalStateException, so onCollect is not called for it.
                        throw scope.getIse("Unexpected entity: $cert.")
                    }
                    RegActionType.OPEN_QES_PETITION
                }
            }
            // Reached only for certificates and qualified petitions.
            onCollect(reg)
        }
    }

    /**
     * Callback обработки проверки владения контактом.
     */
    private inner class VerifyContactCallback(
        private val isCurrent: Boolean
    ) : (CardState, String) -> Unit {

        /**
         * isCurrent is fixed when the callback is built. Only the state and thumbprint come from
         * the dialog.
         */
        override fun invoke(state: CardState, thumbprint: String) {
            verifyContact(
                state = state.protectionState,
                isCurrent = isCurrent,
                thumbprint = thumbprint
            )
        }
    }

    /**
     * Action ввода кода подтверждения смены E-mail.
     */
    private inner class ConfirmEmailAction(
        private val isCurrent: Boolean,
        private val thumbprint: String,
        private val email: String
    ) : () -> Unit {

        override fun invoke() {
            confirmEmail(
                isCurrent = isCurrent,
                thumbprint = thumbprint,
                email = email
            )
        }
    }

    /**
     * Action отображения формы ввода E-mail.
     */
    private inner class ShowEmailCodeDialog(
        private val email: String,
        private val isCurrent: Boolean,
        private val thumbprint: String
    ) : () -> Unit {

        override fun invoke() {
            val description = String.format(
                getAsString(ru.gardetra.sbis.e_signatures.R.string.esigns_enter_pincode_description),
                email
            )
            // E-mail codes use the EMAIL transport with a fixed length of 5 characters.
            val configuration = PinCodeConfiguration(
                header = ru.gardetra.sbis.pin_code.R.string.pin_code_enter_pin_header,
                description = description,
                transportType = PinCodeTransportType.EMAIL,
                codeLength = 5,
                codeInputHintRes = ru.gardetra.sbis.pin_code.R.string.pin_code_confirmation_code_hint
            )
            val pinCodeUseCase = PinCodeUseCase.Custom(configuration = configuration)
            // The re-request action keeps the same email, thumbprint and isCurrent, so a repeated
            // request goes to the same contact the code is checked against.
            showCodeInputDialog(
                useCase = pinCodeUseCase,
                callback = VerifyContactCallback(isCurrent),
                codeRequestAction = ConfirmEmailAction(isCurrent, thumbprint, email)
            )
        }
    }


    /**
     * Обработка результата запроса на подтверждение E-mail.
     */
    private fun CardExecutor.confirmEmailResult(
        result: AccessResult,
        email: String,
        isCurrent: Boolean,
        thumbprint: String
    ) = handle(
        result = result,
        showControlFormAction = ShowEmailCodeDialog(email, isCurrent, thumbprint),
    )

    /**
     * Callback обработки ввода кода подтверждения телефона.
     */
    private inner class VerifyPhoneCodeCallback(
        private val isCurrent: Boolean,
    ) : (CardState, String) -> Unit {

        override fun invoke(state: CardState, thumbprint: String) {
            handlePhoneCodeEntered(
                state = state.protectionState,
                isCurrent = isCurrent,
                thumbprint = thumbprint
            )
        }
    }

    /**
     * Action ввода кода подтверждения смены телефона.
     */
    private inner class ConfirmPhoneAction(
        private val isCurrent: Boolean,
        private val thumbprint: String,
        private val phone: String?
    ) : () -> Unit {

        override fun invoke() {
            confirmPhone(
                isCurrent = isCurrent,
                thumbprint = thumbprint,
                phone = phone
            )
        }
    }

    /**
     * Action отображения формы ввода телефона.
     */
    private inner class ShowSmsCodeDialog(
        private val phone: String?,
        private val isCurrent: Boolean,
        private val thumbprint: String,
    ) : () -> Unit {

        override fun invoke() {
            // phone may be null here, and %s then renders it as the text null.
            val description = String.format(
                getAsString(ru.gardetra.sbis.e_signatures.R.string.esigns_enter_smscode_description),
                phone
            )
            val useCase = PinCodeUseCase.ConfirmBySms(description, true)
            showCodeInputDialog(
                useCase = useCase,
                callback = VerifyPhoneCodeCallback(isCurrent),
                codeRequestAction = ConfirmPhoneAction(isCurrent, thumbprint, phone)
            )
        }
    }

    /**
     * Запрос на отправку смс с ожидаемым функцией api результатом.
     * Далее результат обрабатывается см. [ShowSmsCodeDialog].
     */
    private suspend fun CardExecutor.runConfirmPhone(
        isCurrent: Boolean,
        thumbprint: String,
        phone: String?,
    ) {
        // isCurrent picks which SMS request is made, and the same flag is carried into the code
        // dialog and its re-request action.
        val result = if (!isCurrent) {
            // Checking a new number needs the number itself, so a null phone is sent as an empty
            // string.
            cardInteractor.sendNumberCheckSms(thumbprint, phone.orEmpty())
        } else {
            // For the current contact, the phone is not passed; the request goes by thumbprint
            // only.
            cardInteractor.sendAccessChangeSms(thumbprint, false)
        }
        // The result is handled inside main because handling it may show the code dialog.
        main {
            handle(result, ShowSmsCodeDialog(phone, isCurrent, thumbprint))
        }
    }

    /**
     * Reference отображения диалога.
     */
    private inner class ShowDialogReference : (dialog: ConfirmationDialog<*>) -> Unit {

        override fun invoke(dialog: ConfirmationDialog<*>) {
            showDialog(dialog)
        }
    }

    /**
     * Запуск переданного блока через [request] с параметрами по умолчанию.
     */
    private inner class RequestAction : (suspend CoroutineScope.() -> Unit) -> Job {

        /**
         * The Job is returned so the caller can follow or cancel the started request.
         */
        override fun invoke(block: suspend CoroutineScope.() -> Unit): Job =
            request {
                block()
            }
    }

    /**
     * Action отправки [CommonUpdateEvent].
     */
    private inner class SendUpdateEventAction : () -> Unit {

        override fun invoke() {
            sendCommonUpdateEvent(true)
        }
    }
}
