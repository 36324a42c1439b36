package ru.gardetra.sbis.attachments.decl.v2.viewer

import java.io.Serializable
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Редактор для мапинга между [AttachmentModel] в [ViewerArgs] для дальнейшей работы с просмотрщиком
 */
fun interface ViewerArgsMapper<DATA : ViewerArgs> : Serializable {

    /**
     * задать новое содержимое вложения [AttachmentModel] в [ViewerArgs]
     */
    fun map(currentValue: AttachmentModel): DATA
}
