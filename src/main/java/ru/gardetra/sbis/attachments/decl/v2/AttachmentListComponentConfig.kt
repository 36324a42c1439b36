package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Конфигурация для [AttachmentListComponent].
 */
class AttachmentListComponentConfig<PARAMS : AttachmentListParams>(
    /**
     * Конфигурация добавления вложений.
     */
    val attacherConfig: AttacherConfig<PARAMS>,

    /**
     * Параметры отображения списка вложений.
     */
    val initialParams: PARAMS?
)
