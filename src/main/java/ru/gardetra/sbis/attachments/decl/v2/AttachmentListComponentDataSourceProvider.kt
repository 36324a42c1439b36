package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/** Провайдер источника данных списка файлов с параметрами [PARAMS]. */
interface AttachmentListComponentDataSourceProvider<PARAMS : AttachmentListParams, MODEL> {

    /** Контракт для доступа к специфическим данным списка файлов */
    val dataSource: AttachmentListComponentDataSource<PARAMS, MODEL>
}
