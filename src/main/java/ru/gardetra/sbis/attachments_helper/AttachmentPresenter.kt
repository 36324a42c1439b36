package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Презентер, получающий вложения, выбранные через [ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper].
 */
interface AttachmentPresenter {

    /** Выбраны документы диска. */
    fun onDiskFilesAttached(docs: SelectedDiskDocuments)

    /** Выбраны файлы с uri [uris]. */
    fun onFilesAttached(uris: List<String>)

    /** Создано медиа-сообщение с uri [uri]. */
    fun onMediaMessageCreated(uri: String)

    /** Сделана фотография с uri [uri]. */
    fun onPhotoTaken(uri: String)

    /** Выбран пункт [option] нижнего меню вложений. */
    fun onBottomMenuItemClick(option: MediaOption)
}
