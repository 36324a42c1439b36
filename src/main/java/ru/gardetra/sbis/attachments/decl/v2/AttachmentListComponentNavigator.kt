package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/** Интерфейс для управления навигацией внутри списка. */
interface AttachmentListComponentNavigator<PARAMS : AttachmentListParams> {

    /** Callback возврата назад. */
    fun back(currentParams: PARAMS): Boolean

    /** Переход на следующую папку. */
    fun openFolder(folder: AttachmentListFolder, currentParams: PARAMS)

}
