package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfoExt
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Фабрика для создания актуального представления [AttachmentModel] с нового представления [FileInfoExt]
 */
interface AttachmentModelFromFileInfoExtMapper {

    /**
     * Создать экземпляр [AttachmentModel] из [FileInfoExt]
     */
    fun map(fileInfoExt: FileInfoExt): AttachmentModel

}
