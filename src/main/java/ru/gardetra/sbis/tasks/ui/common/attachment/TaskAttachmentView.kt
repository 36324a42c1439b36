package ru.gardetra.sbis.tasks.ui.common.attachment

import ru.gardetra.sbis.common_attachments.AttachmentView
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider

/** Делегат для отображения списка Вложений к Задаче */
interface TaskAttachmentView : AttachmentView {

    /**  Запустить экран сканера
     * @param scannerIntentProvider Поставщик интентов для запуска диалога сканирования
     * @param requestId Идентификатор запроса для активити результата
     */
    fun startScanner(scannerIntentProvider: ScannerIntentProvider, requestId: String) {}
}
