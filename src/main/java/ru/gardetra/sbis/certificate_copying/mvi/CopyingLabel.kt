package ru.gardetra.sbis.certificate_copying.mvi

import android.net.Uri
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * One-off commands to the view layer: navigation, dialogs, file access and the final result. The
 * labels with fields are plain classes, so two of them compare by identity. WriteFile keeps the
 * given array reference rather than a copy, and ShowFilePicker has no title by default.
 */
internal sealed interface CopyingLabel {

    /** Показать каталог устройств. */
    object ShowDeviceList : CopyingLabel

    /**
     * Показать диалог выбора файла, сохранения файла.
     *
     * @param direction направление копирования.
     * @param title заголовок диалога.
     */
    class ShowFilePicker(val direction: CopyingDirection, val title: String? = null) : CopyingLabel

    /** Показать диалог копирования. */
    class ShowDialog(val dialog: CopyingDialog) : CopyingLabel

    /** Скрыть диалог копирования. */
    object HideDialog : CopyingLabel

    /** Открыть сканер для чтения QR. */
    object ShowQrScanner : CopyingLabel

    /**
     * Прочитать uri.
     *
     * @param uri путь до файла
     */
    class ReadFile(val uri: Uri) : CopyingLabel

    /**
     * записать байты в файл по uri.
     *
     * @param bytes данные для записи
     * @param uri путь до файла
     */
    class WriteFile(val bytes: ByteArray, val uri: Uri) : CopyingLabel

    /**
     * Удалить указанный uri.
     *
     * @param uri путь до файла
     */
    class DeleteUnusedFile(val uri: Uri) : CopyingLabel

    /** Закрыть сканер для чтения QR. */
    object HideQrScanner : CopyingLabel

    /** Показать сообщение об ошибке. */
    class ShowError(val messageData: MessageData) : CopyingLabel

    /** Показать информационный диалог. */
    object ShowInfo : CopyingLabel

    /** Показать QR-код. */
    object ShowQrCode : CopyingLabel

    /** Установить результат копирования сертификата. */
    class SetResult(val result: CopyingResult) : CopyingLabel
}
