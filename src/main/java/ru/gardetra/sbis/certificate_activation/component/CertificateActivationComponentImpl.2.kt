package ru.gardetra.sbis.certificate_activation.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.data.CertificateActivationPinCodeRepository
import ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.certificate_activation.utils.CertificatePhoneFormatter
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Реализация фасада создания состояний экрана ввода пин-кода. */

internal fun ViewModelStoreOwner.createPinCodeFeature(
    uiHandler: ActivationUiEventListener
): PinCodeFeature<Any>? {
    // A factory is passed instead of an instance, so the facade builds the repository itself, with
    // uiHandler captured.
    val newRepositoryFunction = { CertificateActivationPinCodeRepository(uiHandler) }

    // Only Fragment and AppCompatActivity owners get a feature; any other owner gets null.
    return when (this) {
        is Fragment -> PinCodeFeatureFacade.createPinCodeFeature(this, newRepositoryFunction)
        is AppCompatActivity -> PinCodeFeatureFacade.createPinCodeFeature(this, newRepositoryFunction)
        else -> null
    }
}

/** Создает юзкейс для экрана ввода пин-кода на основе данных активации. */
internal fun ActivationItem.createPinCodeUseCase(
    context: Context
): PinCodeUseCase? {
    return when (this) {
        is ActivationItem.Certificate -> {
            when (certificate.accessMethod) {
                // Secure-storage access builds no PIN-code use case.
                AccessType.ACCESS_TO_SECURE_STORAGE -> null
                AccessType.WITHOUT_PASSWORD -> {
                    // An unsupported access type is reported through safeIse, and then null is
                    // returned so the caller can go on.
                    safeIse(
                        this,
                        "Тип не поддерживается: name=${certificate.accessMethod.name}"
                    )

                    null
                }
                // An SMS code has 5 boxes. Without a phone, textInfo is an empty string.
                AccessType.TEMPORARY_PASSWORD -> createCustomUseCase(PinCodeConfiguration(
                    iconName = SabyIcon.Icon.letterNull,
                    textHeader = ru.gardetra.sbis.pin_code.R.string.pin_code_enter_sms_code_header,
                    textInfo = certificate.accessInfo?.phone
                        ?.let { phone ->
                            context.getString(
                                R.string.certact_code_description_sms,
                                PhoneFormatUtils.formatPhone(phone, CertificatePhoneFormatter(context))
                            )
                        }.orEmpty(),
                    transportType = PinCodeTransportType.SMS,
                    pinBoxesCount = 5,
                    hasPeriod = certificate.getHasPeriod(),
                ))
                AccessType.STATIC_PASSWORD -> createConfirmSignatureUseCase(context, certificate)
            }
        }
        is ActivationItem.OperationBySms -> createConfirmBySmsUseCase(context, certificate)
        else -> {
            safeIse(this, "Объект активации не поддерживается: activationItem=$this")
            null
        }
    }
}

private fun createConfirmBySmsUseCase(context: Context, certificate: Certificate): PinCodeUseCase.ConfirmBySms {
    // SMS confirmation always asks for a period. The phone text is empty when no phone is known.
    return PinCodeUseCase.ConfirmBySms(
        phone = certificate.accessInfo?.phone?.let { phone ->
            context.getString(
                R.string.certact_code_description_sms,
                PhoneFormatUtils.formatPhone(phone, CertificatePhoneFormatter(context))
            )
        }.orEmpty(),
        hasPeriod = true,
        smsTimeout = certificate.getTimeout()
    )
}

private fun createConfirmSignatureUseCase(context: Context, certificate: Certificate): PinCodeUseCase.ConfirmSignature {
    return PinCodeUseCase.ConfirmSignature(
        description = when (certificate.keyType) {
            // This `when` lists every key type with no else branch, so a new CertKeyType will not
            // compile until it is placed here. Only ON_MOBILE and REMOTE show the password text;
            // the rest show the PIN text.
            CertKeyType.ON_MOBILE,
            CertKeyType.REMOTE ->  context.getString(R.string.certact_code_description_password)
            CertKeyType.ON_CLIENT,
            CertKeyType.ON_SERVER,
            CertKeyType.DSS,
            CertKeyType.GOS_KEY,
            CertKeyType.E_GOV,
            CertKeyType.TRUD_VSEM,
            CertKeyType.KONTUR_CLOUD_CRYPT,
            CertKeyType.SIMPLE,
            CertKeyType.DEFERRED_WITH_CONFIRMATION,
            CertKeyType.DEFERRED,
            CertKeyType.UNKNOWN -> context.getString(R.string.certact_code_description_pin)
        },
        hasPeriod = certificate.getHasPeriod()
    )
}

private fun createCustomUseCase(configuration: PinCodeConfiguration): PinCodeUseCase.Custom {
    return PinCodeUseCase.Custom(configuration = configuration)
}

/**
 * Only REMOTE and ON_SERVER keys report a period; every other key type gets false.
 */
private fun Certificate.getHasPeriod(): Boolean {
    return when(keyType) {
        CertKeyType.REMOTE,
        CertKeyType.ON_SERVER -> true
        else -> false
    }
}

/**
 * Timeout in seconds: DSS and KONTUR_CLOUD_CRYPT give 1 * 60 = 60, GOS_KEY gives 10 * 60 = 600,
 * and every other key type gives null.
 */
private fun Certificate.getTimeout(): Long? {
    return when(keyType) {
        CertKeyType.DSS,
        CertKeyType.KONTUR_CLOUD_CRYPT -> 1 * 60 //минута
        CertKeyType.GOS_KEY -> 10 * 60 //10 минут
        else -> null
    }
}

/**
 * Keep these seconds in step with the Certificate timeouts above.
 */
private fun ConfirmationService.getTimeout(): Long {
    return when(this) {
        ConfirmationService.MYDSS,
        ConfirmationService.KONTUR -> 1 * 60 //минута
        ConfirmationService.GOSKEY,
        ConfirmationService.EGOV -> 10 * 60 //10 минут
    }
}

/** Дефолтное значение периода использования сертификата. */
private const val DEFAULT_CERTIFICATE_ACTIVATION_PERIOD_MIN = 0L
