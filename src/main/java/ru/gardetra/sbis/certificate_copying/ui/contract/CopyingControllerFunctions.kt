/*
 * Maps copying events to store intents, copying state to the view model, and button id strings to
 * options. Events from the UI and from state changes both end up as CopyingIntent values for the
 * store, while the reverse path turns state into a CopyingModel that carries only the loading
 * flag.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent.StateEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent.UiEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingModel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option

/** Формирует действие на основе полученного события.
 * @return Действие, принимаемое стором.*/
internal fun CopyingEvent.toIntent(): CopyingIntent = when (this) {
    is UiEvent.RejectClicked -> CopyingIntent.OperationRejected
    is UiEvent.OptionClicked -> CopyingIntent.OptionClicked(option, input, inputConfirmation)
    is UiEvent.BackPressed -> CopyingIntent.BackPressed
    is UiEvent.FileSelected -> CopyingIntent.FileSelected(isSuccess, uri, type)
    is UiEvent.PasswordDialogDismissed -> CopyingIntent.DialogDismissed
    is UiEvent.QrCodeScanned -> CopyingIntent.QrCodeScanned(content)
    is UiEvent.QrCodeDismissed -> CopyingIntent.QrCodeDismissed
    is StateEvent.ScenariosLoaded -> CopyingIntent.Init
    is StateEvent.CopyingPrepared -> CopyingIntent.CopyingPrepared
    is StateEvent.StepChanged -> CopyingIntent.StepChanged
    is StateEvent.FileRead -> CopyingIntent.FileRead(bytes)
    is StateEvent.FileWritten -> CopyingIntent.FileWritten(isSuccess)
}

/** Формирует модель отображения на основании полученного состояния.
 * @return Модель отображения.*/
internal fun CopyingState.toModel(): CopyingModel = CopyingModel(isLoadingVisible)

/** Находит подходящее значение опции по строковому значению.
 * @return Опция или null, если соответствия нет.*/
internal fun String.toOption(): Option? = when {
    // Matches against the option's toString, so the input must equal it exactly. NO folds into
    // CANCEL, and any unmatched string gives null.
    this == Option.CANCEL.toString() -> Option.CANCEL
    this == Option.NO.toString() -> Option.CANCEL
    // YES, OK and SCAN_QR all fold into CONFIRM, so the store receives only two kinds of answer
    // from here.
    this == Option.CONFIRM.toString() -> Option.CONFIRM
    this == Option.YES.toString() -> Option.CONFIRM
    this == Option.OK.toString() -> Option.CONFIRM
    this == Option.SCAN_QR.toString() -> Option.CONFIRM

    else -> null
}

/**
 * These tags are private top-level constants, visible only inside this file. They name the default
 * dialog, the password input, the result dialog and the scanner.
 */
private const val CERTCOPY_DEFAULT_DIALOG_TAG = "CERTCOPY_DEFAULT_DIALOG_TAG"
private const val CERTCOPY_PASSWORD_INPUT_TAG = "CERTCOPY_PASSWORD_INPUT_TAG"
private const val CERTCOPY_RESULT_DIALOG_TAG = "CERTCOPY_RESULT_DIALOG_TAG"
private const val CERTCOPY_SCANNER_TAG = "CERTCOPY_SCANNER_TAG"
