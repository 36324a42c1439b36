/*
 * Builds the pin-code screen and the confirmation step for certificate activation and DSS
 * operations, and maps certificates and confirmation services to wait times in seconds.
 * createPinCodeFeature wires a repository factory into the pin-code facade. createPinCodeUseCase
 * picks SMS or static-signature confirmation from the item kind and the certificate access method,
 * using the private builders below. Both entry points accept only a Fragment or an
 * AppCompatActivity as the store owner. For any other owner, the feature path returns null, while
 * the use-case path throws from getContext.
 */
package ru.gardetra.sbis.certificate_activation.component

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.data.CertificateActivationPinCodeRepository
import ru.gardetra.sbis.certificate_activation.domain.ActivationItemProvider
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Создаёт визуальную часть процесса активации сертификата - [PinCodeFeature].
 *
 *  @param storeOwner владелец ViewModel для создания [PinCodeFeature]
 *  @param activationItemProvider провайдер элементов активации
 */
internal fun createPinCodeFeature(
    storeOwner: ViewModelStoreOwner,
    activationItemProvider: ActivationItemProvider
): PinCodeFeature<Any>? {
    // The repository is handed over as a lambda rather than an instance. Each invocation builds a
    // new repository over CryptographyApi obtained through DependencyProvider.
    val pinCodeRepositoryFactory = {
        CertificateActivationPinCodeRepository(DependencyProvider.create { CryptographyApi.instance() }, activationItemProvider)
    }
    // Each branch smart-casts storeOwner to its concrete type before calling the facade.
    return when (storeOwner) {
        is Fragment -> PinCodeFeatureFacade.createPinCodeFeature(
            storeOwner,
            pinCodeRepositoryFactory,
        )

        is AppCompatActivity -> PinCodeFeatureFacade.createPinCodeFeature(
            storeOwner,
            pinCodeRepositoryFactory,
        )

        else -> {
            // After safeThrow, null is returned, so callers must handle a missing feature.
            safeThrow(IllegalStateException("Unexpected storeOwner class."))
            null
        }
    }
}

/**
 * Возвращает задачу для ввода пин-кода для сертификатов и подписанных операций.
 */
internal fun createPinCodeUseCase(
    storeOwner: ViewModelStoreOwner,
    activationItem: ActivationItem
): PinCodeUseCase? {

    return when {
        activationItem is ActivationItem.Certificate -> {
            // There is no else branch, so adding an AccessType value stops this when from
            // compiling until it is handled.
            when (activationItem.certificate.accessMethod) {
                AccessType.TEMPORARY_PASSWORD -> {
                    // Sends an SMS with no resend timeout, because dssOperationTimeout defaults to
                    // null.
                    createConfirmBySmsUseCase(storeOwner.getContext(), activationItem.certificate)
                }

                AccessType.STATIC_PASSWORD -> {
                    createConfirmSignatureUseCase(storeOwner.getContext(), activationItem.certificate)
                }

                // Returns null without calling safeThrow, unlike WITHOUT_PASSWORD.
                AccessType.ACCESS_TO_SECURE_STORAGE -> {
                    null
                }

                AccessType.WITHOUT_PASSWORD -> {
                    safeThrow(IllegalStateException("Unexpected access type ${activationItem.certificate.accessMethod.name}"))
                    null
                }
            }
        }

        activationItem is ActivationItem.OperationBySms -> {
            // The timeout is 60 for DSS and KONTUR_CLOUD_CRYPT and null for every other key type.
            // GOS_KEY also gets null here, although Certificate.getTimeout gives it 600.
            val dssOperationTimeout =
                if (activationItem.certificate.keyType == CertKeyType.DSS || activationItem.certificate.keyType == CertKeyType.KONTUR_CLOUD_CRYPT) {
                    // Таймер ожидания повторной отправки СМС - 60 сек
                    60L
                } else {
                    null
                }
            createConfirmBySmsUseCase(storeOwner.getContext(), activationItem.certificate, dssOperationTimeout)
        }

        else -> {
            // This is reached for any ActivationItem that is neither Certificate nor
            // OperationBySms.
            safeThrow(IllegalStateException("Unexpected activationItem"))
            null
        }
    }
}

/**
 * При DSS-операции позволяет понять: требуется ли ввод смс-кода или можно сразу подписать данные.
 */
internal fun CertificateOperation.isDssOperation(): Boolean = getDssConfirmationMethod() != null

/**
 * Признак требования ввода SMS кода - использование DSS.
 *
 * @return null, если ввод СМС не требуется, либо указан способ подтверждения ([ConfirmationType]),
 */
internal fun CertificateOperation.getDssConfirmationMethod(): ConfirmationType? = when (
    confirmationType?.lowercase()
) {
    // The raw confirmationType is lowercased before it is compared with each type string. A null
    // or unmatched value yields null, which makes isDssOperation false.
    ConfirmationType.MYDSS.type -> {
        ConfirmationType.MYDSS
    }

    ConfirmationType.SMS.type -> {
        ConfirmationType.SMS
    }

    else -> {
        null
    }
}

/**
 * A missing accessInfo or phone becomes an empty string. CertificatePhoneFormatter returns that
 * unchanged, since its length is not 12.
 */
private fun createConfirmBySmsUseCase(context: Context, certificate: Certificate, dssOperationTimeout: Long? = null) =
    PinCodeUseCase.ConfirmBySms(
        context.getString(
            R.string.certact_code_sent_on_phone_template,
            PhoneFormatUtils.formatPhone(certificate.accessInfo?.phone.orEmpty(), CertificatePhoneFormatter(context))
        ),
        true,
        dssOperationTimeout
    )

/**
 * The second argument is true only for REMOTE keys.
 */
private fun createConfirmSignatureUseCase(context: Context, certificate: Certificate) =
    PinCodeUseCase.ConfirmSignature(
        context.getString(R.string.certact_enter_static_signature_pin_code),
        certificate.keyType == CertKeyType.REMOTE
    )

/**
 * Unlike the safeThrow branches, an unexpected owner here throws IllegalArgumentException.
 * requireContext also throws if the fragment is not attached.
 */
private fun ViewModelStoreOwner.getContext(): Context =
    when (this) {
        is Fragment -> {
            requireContext()
        }

        is AppCompatActivity -> {
            this
        }

        else -> {
            throw IllegalArgumentException("Unexpected ViewModelStore")
        }
    }

/**
 * The result is in seconds: DSS and KONTUR_CLOUD_CRYPT give 60, GOS_KEY gives 600, and other key
 * types give null.
 */
internal fun Certificate.getTimeout(): Long? {
    return when(keyType) {
        CertKeyType.DSS,
        CertKeyType.KONTUR_CLOUD_CRYPT -> 1 * 60 //минута
        CertKeyType.GOS_KEY -> 10 * 60 //10 минут
        else -> null
    }
}

/**
 * Every ConfirmationService value is listed without an else branch, so the result is never null:
 * MYDSS and KONTUR give 60, while GOSKEY and EGOV give 600.
 */
internal fun ConfirmationService.getTimeout(): Long {
    return when(this) {
        ConfirmationService.MYDSS,
        ConfirmationService.KONTUR -> 1 * 60 //минута
        ConfirmationService.GOSKEY,
        ConfirmationService.EGOV -> 10 * 60 //10 минут
    }
}
