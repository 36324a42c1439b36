/*
 * Maps each PinCodeUseCase to the flat PinCodeParams that set the window's texts, input field and
 * behaviour. Custom reads its configuration and resolves its string resources. The SMS, call,
 * email and send-code scenarios go through messageCode, which gives numeric, unmasked input that
 * is confirmed on completion and whose length follows the transport. Signature confirmation uses a
 * masked text field with no fixed length, confirmed by a button.
 */
package ru.gardetra.sbis.pin_code.util

import android.content.Context
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.pin_code.view.CodeInputViewType

/** Длина кода из СМС и письма. */
private const val MESSAGE_CODE_LENGTH = 5

/** Длина кода из звонка. */
private const val CALL_CODE_LENGTH = 4

/**
 * Параметры окна ввода кода, вычисленные из [PinCodeUseCase].
 */
internal data class PinCodeParams(
    val header: String?,
    val description: String?,
    val inputHint: String?,
    val customLinkButtonTitle: String?,
    val confirmationType: ConfirmationType,
    val transportType: PinCodeTransportType,
    val codeLength: Int,
    val isMaskedCode: Boolean,
    val isNumericKeyboard: Boolean,
    val hasPeriod: Boolean,
    val isCancelable: Boolean,
    val timeoutSeconds: Long?
) {
    /** Вид поля ввода. */
    val codeInputViewType: CodeInputViewType
        get() = when {
            // The call transport is checked first, so a call code always uses the cell-style view
            // whatever its confirmation type.
            transportType == PinCodeTransportType.CALL -> CodeInputViewType.ACCESS_CODE_INPUT_VIEW
            // Without call transport, button confirmation takes the password field; everything
            // else, such as SMS with INPUT_COMPLETION, takes the fixed-length field.
            confirmationType == ConfirmationType.BUTTON -> CodeInputViewType.DEFAULT_INPUT_VIEW
            else -> CodeInputViewType.LIMITED_INPUT_VIEW
        }
}

/**
 * Вычисляет параметры окна ввода кода для сценария.
 */
internal fun PinCodeUseCase.toParams(context: Context): PinCodeParams = when (this) {
    is PinCodeUseCase.Custom -> with(configuration) {
        // A positive codeLength wins over maxLength; if neither is positive, the transport default
        // applies below. For example, codeLength 0, maxLength 0 and SMS give 5.
        val length = if (codeLength > 0) codeLength else maxLength
        // For Custom, a given description text wins over the comment resource, and no timeout is
        // ever set.
        PinCodeParams(
            header = header?.let(context::getString),
            description = description ?: comment?.let(context::getString),
            inputHint = codeHint?.let(context::getString),
            customLinkButtonTitle = linkButtonTextRes?.let(context::getString),
            confirmationType = confirmationType,
            transportType = transportType,
            codeLength = if (length > 0) length else transportType.defaultCodeLength(),
            isMaskedCode = isMaskedCode,
            isNumericKeyboard = isNumericKeyboard,
            hasPeriod = hasPeriod,
            isCancelable = isCancelable,
            timeoutSeconds = null
        )
    }
    is PinCodeUseCase.ConfirmSignature -> PinCodeParams(
        header = context.getString(R.string.pin_code_confirm_signature_header),
        description = description,
        inputHint = context.getString(R.string.pin_code_confirmation_code_hint),
        customLinkButtonTitle = null,
        confirmationType = ConfirmationType.BUTTON,
        transportType = PinCodeTransportType.NONE,
        codeLength = 0,
        isMaskedCode = true,
        isNumericKeyboard = false,
        hasPeriod = hasPeriod,
        isCancelable = true,
        timeoutSeconds = null
    )
    is PinCodeUseCase.ConfirmBySms -> messageCode(
        context.getString(R.string.pin_code_enter_sms_code_header), description, PinCodeTransportType.SMS,
        hasPeriod, smsTimeout
    )
    is PinCodeUseCase.ConfirmByCall -> messageCode(
        context.getString(R.string.pin_code_we_are_calling_you_header), text, PinCodeTransportType.CALL
    )
    is PinCodeUseCase.ConfirmByEmail -> messageCode(
        context.getString(R.string.pin_code_enter_code_header), text, PinCodeTransportType.EMAIL
    )
    is PinCodeUseCase.ConfirmRecoveryByEmail -> messageCode(
        context.getString(R.string.pin_code_recovery_code_header), text, PinCodeTransportType.EMAIL
    )
    is PinCodeUseCase.SendCode -> when (val codeType = type) {
        is PinCodeUseCase.SendCode.CodeType.InputRequest.PhoneConfirmation -> messageCode(
            context.getString(R.string.pin_code_we_are_calling_you_header),
            context.getString(R.string.pin_code_we_are_calling_you_body, codeType.phone),
            PinCodeTransportType.CALL
        )
    }
}

/**
 * Sets the shared shape for codes sent by SMS, call or email: a numeric keyboard, visible digits,
 * confirmation once input is complete, and a length taken from the transport, so a call code has 4
 * digits and an SMS or email code has 5. The phone-confirmation send-code case reuses the call
 * header and length.
 */
private fun messageCode(
    header: String,
    description: String,
    transportType: PinCodeTransportType,
    hasPeriod: Boolean = false,
    timeoutSeconds: Long? = null
) = PinCodeParams(
    header = header,
    description = description,
    inputHint = null,
    customLinkButtonTitle = null,
    confirmationType = ConfirmationType.INPUT_COMPLETION,
    transportType = transportType,
    codeLength = transportType.defaultCodeLength(),
    isMaskedCode = false,
    isNumericKeyboard = true,
    hasPeriod = hasPeriod,
    isCancelable = true,
    timeoutSeconds = timeoutSeconds
)

/**
 * Gives the default code length for each transport.
 */
private fun PinCodeTransportType.defaultCodeLength(): Int = when (this) {
    PinCodeTransportType.CALL -> CALL_CODE_LENGTH
    PinCodeTransportType.SMS, PinCodeTransportType.EMAIL -> MESSAGE_CODE_LENGTH
    // 0 means no fixed length; for a Custom configuration with NONE transport and no positive
    // length, codeLength stays 0.
    PinCodeTransportType.NONE -> 0
}
