package ru.gardetra.sbis.attachments.loading.content.presentation

import android.net.Uri
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener

/**
 * UI для контента модуля скачивания файла.
 * Абстрагирует действия Activity, необходимый Presenter'у, от конкретной платформенной реализации.
 *
 *
 * Необходим как для прямого доступа Presenter'а к интерфейсу Activity, так и
 * в виде Listener-интерфейса для обраных вызовов Presenter'а при [ru.gardetra.sbis.attachments.loading.content.presentation.ContentPresenter.processResult].
 *
 */
internal interface DownloadView :
    DownloadStateChangedListener {
    /**
     * Показать сообщение пользователю.
     */
    fun showMessage(message: String)

    /**
     * Показать сообщение об ошибке пользователю.
     */
    fun showError(message: String)

    /**
     * Показать предупредительное сообщение пользователю.
     */
    fun showWarning(message: String)

    /**
     * Завершить работу.
     */
    fun finish()

    /**
     * Отобразить [AttachmentDownloadVM]
     *
     * @param attachmentDownloadVM [AttachmentDownloadVM]
     */
    fun displayDownloadVM(attachmentDownloadVM: AttachmentDownloadVM)

    /**
     * Запросить права на сохранение файла во внешнюю(shared) память
     */
    fun requestWriteExternalStoragePermissions()

    /**
     * Открыть диалог выбора контактов куда можно отправить скачанное вложение
     * @param fileUri URI файла, который нужно отправить
     */
    fun startBleSending(fileUri: Uri)
}
