package ru.gardetra.sbis.certificate_copying.presentation.fragment

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingModel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.mvi.Option.CANCEL
import ru.gardetra.sbis.certificate_copying.mvi.Option.CONFIRM
import ru.gardetra.sbis.certificate_copying.mvi.Option.FILE_EXPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.FILE_IMPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_CRYPTO_PRO_IMPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_SBIS_EXPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_SBIS_IMPORT

/** Ключ для хранения идентификатора окна, с которым взаимодействует пользователь. */
private const val CERTCOPY_DIALOG_REQUEST_CODE = "CERTCOPY_DIALOG_REQUEST_CODE"

/** Тэг для единственного диалога. */
private const val CERTCOPY_DIALOG_TAG = "CERTCOPY_DIALOG_TAG"

/** Тэг фрагмента для сканирования QR-кода. */
private const val CERTCOPY_SCANNER_TAG = "CERTCOPY_SCANNER_TAG"

/** Конвертация события представления в намерение бизнес-логики. */
internal fun CopyingEvent.toIntent(): CopyingIntent =
    when (this) {
        is CopyingEvent.UiEvent.OptionClicked -> CopyingIntent.OptionClicked(option, input)
        is CopyingEvent.UiEvent.RejectClicked -> CopyingIntent.OperationRejected
        is CopyingEvent.UiEvent.BackPressed -> CopyingIntent.BackPressed
        is CopyingEvent.UiEvent.FileSelected -> CopyingIntent.FileSelected(isSuccess, uri)
        is CopyingEvent.UiEvent.QrCodeScanned -> CopyingIntent.QrCodeScanned(content)
        is CopyingEvent.UiEvent.QrCodeDismissed -> CopyingIntent.QrCodeDismissed
        is CopyingEvent.StateEvent.FileRead -> CopyingIntent.FileRead(bytes)
        is CopyingEvent.StateEvent.FileWritten -> CopyingIntent.FileWritten(isSuccess)
        is CopyingEvent.StateEvent.CopyingPrepared -> CopyingIntent.CopyingPrepared
        is CopyingEvent.StateEvent.ScenariosLoaded -> CopyingIntent.Init
    }

/** Конвертация состояния бизнес-логики в состояние представления. */
internal fun CopyingState.toModel(): CopyingModel =
    CopyingModel(isLoadingVisible = isLoadingVisible)

/** Конвертация в тип [Option] из [Int]. */
internal fun Int?.toOption(): Option? =
    when (this) {
        // The mapping relies on Option ordinals, so reordering the enum changes which Int means
        // which option. Stored or passed Ints must come from the same ordinals. A null or unknown
        // value yields null. Each ordinal is unique within the enum, so no two branches can match
        // the same Int.
        FILE_IMPORT.ordinal -> FILE_IMPORT
        FILE_EXPORT.ordinal -> FILE_EXPORT
        QR_CRYPTO_PRO_IMPORT.ordinal -> QR_CRYPTO_PRO_IMPORT
        QR_SBIS_IMPORT.ordinal -> QR_SBIS_IMPORT
        QR_SBIS_EXPORT.ordinal -> QR_SBIS_EXPORT
        CANCEL.ordinal -> CANCEL
        CONFIRM.ordinal -> CONFIRM
        else -> null
    }
