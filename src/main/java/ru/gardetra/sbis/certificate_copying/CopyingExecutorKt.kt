/*
 * Helpers for the copying flow. They turn a copying direction into the options offered to the
 * user, format an optional expiry date, and check whether the current step belongs to its
 * scenario. They also reduce any thrown error, or a container import outcome, to the shared Cause
 * and CopyingResult types, so the rest of the flow handles one failure model.
 */
package ru.gardetra.sbis.certificate_copying

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_copying.base.ContainerImportData
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.crypto.generated.ContainerImportStatus
import ru.gardetra.sbis.crypto.generated.CryptoPasswordIsEmpty
import ru.gardetra.sbis.crypto.generated.CryptoPasswordIsWrong
import ru.gardetra.sbis.crypto_common.text_utils.getValue

/**
 * Options come out in insertion order. IMPORT yields three options with QR_SABY_IMPORT first, and
 * EXPORT yields two with QR_SABY_EXPORT first.
 */
internal fun CopyingDirection.asOptions(): List<Option> =
    buildList {
        when (this@asOptions) {
            CopyingDirection.IMPORT -> {
                add(Option.QR_SABY_IMPORT)
                add(Option.FILE_IMPORT)
                add(Option.QR_CRYPTO_PRO_IMPORT)
            }
            CopyingDirection.EXPORT -> {
                add(Option.QR_SABY_EXPORT)
                add(Option.FILE_EXPORT)
            }
        }
    }

/**
 * Null gives an empty string. Otherwise the result is a two-digit day, month and year joined by
 * dots, in the default locale, with a trailing space so a caller can put it straight before other
 * text.
 */
internal fun Date?.expirationDateOrEmpty(): String =
        if (this == null) {
            ""
        } else {
            val simpleDateFormat =  SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            "${simpleDateFormat.format(this)} "
        }

/**
 * True only when currentStep appears among the steps of the state's scenario.
 */
private fun CopyingState.isStepCorrect(): Boolean =
        scenario.steps.contains(currentStep)

/**
 * An existing Cause is returned unchanged, so converting twice is harmless. Both crypto password
 * errors and the copying WrongPassword collapse into one WrongPassword cause.
 */
internal fun Throwable.toCause(): Cause {
    return when (this) {
        is Cause -> {
            this
        }
        is CryptoPasswordIsWrong, is CryptoPasswordIsEmpty, is CopyingException.WrongPassword -> {
            Cause.WrongPassword()
        }
        is CopyingException.ThumbprintMismatch -> {
            // Keeps the thumbprint and password from the exception so they reach the caller along
            // with the cause.
            Cause.IncorrectThumbprint(thumbprint, password)
        }
        is CopyingException.IncorrectPfxPath -> {
            Cause.IncorrectQrData()
        }
        is CopyingException.CanceledByUser -> {
            Cause.CanceledByUser()
        }
        is CopyingException.DoesNotMatchTheFilter -> {
            Cause.DoesNotMatchFilter()
        }
        is CopyingException.Doubled -> {
            Cause.AlreadyImported(thumbprint, password)
        }
        is CopyingException.NothingToCopy -> {
            Cause.NothingToCopy()
        }
        is CopyingException.General -> {
            // A blank message gives Undefined with no text; otherwise the message is passed
            // through getValue first.
            if (message.isBlank()) {
                Cause.Undefined()
            } else {
                Cause.Undefined(message.getValue())
            }
        }
        is SbisException -> {
            // Same rule as above, but it uses the exception's user-facing message.
            if (errorUserMessage.isBlank()) {
                Cause.Undefined()
            } else {
                Cause.Undefined(errorUserMessage.getValue())
            }
        }
        else -> {
            // Any other throwable becomes Undefined and loses its message.
            Cause.Undefined()
        }
    }
}

/**
 * isSilentOnSuccess is passed on only for IMPORTED and DOUBLE. ERROR and DOES_NOT_MATCH_THE_FILTER
 * build failures without it and carry no thumbprint.
 */
internal fun ContainerImportData.toCopyingResult(isSilentOnSuccess: Boolean): CopyingResult =
    when (status) {
        (ContainerImportStatus.IMPORTED) -> {
            CopyingResult.Success(
                    CopyingDirection.IMPORT,
                    thumbprint,
                    password,
                    isSilentOnSuccess
            )
        }
        (ContainerImportStatus.ERROR) -> {
            CopyingResult.Failure(cause = Cause.Undefined())
        }
        (ContainerImportStatus.DOUBLE) -> {
            CopyingResult.Failure(cause = Cause.AlreadyImported(thumbprint, password), isSilentOnSuccess)
        }
        (ContainerImportStatus.DOES_NOT_MATCH_THE_FILTER) -> {
            CopyingResult.Failure(cause = Cause.DoesNotMatchFilter())
        }
    }
