package ru.gardetra.sbis.attachments.decl.mapper

import android.os.Parcelable
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation

/**
 * Фабрика для создания актуального представления [AttachmentModel]
 */
interface AttachmentModelMapper : Parcelable {

    /**
     * Создать экземпляр [AttachmentModel]
     *
     * @param attachmentInfo информация о файле
     * @param lazyLoadingState колбэк, возвращающий состояние загрузки вложения
     * @param forList true, если мы производим маппинг экземпляров [FileInfo] с целью использования в списках(показа различных превью)
     */
    fun map(
            attachmentInfo: FileInfo,
            lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)? = null,
            forList: Boolean = false
    ): AttachmentModel
}
