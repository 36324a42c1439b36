package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.CollectionViewModel

/** Контракт для компонента списка буфера. */
interface BufferListComponent : AttachmentListComponent<AttachmentModel, BufferListParams> {

    /** Настройка списка. */
    val collectionVM: CollectionViewModel<BufferListParams, AttachmentModel>
}
