package ru.gardetra.sbis.attachments.ui.v2.item.table

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.AttachmentTableFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading.AttachmentTableUploadingFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.table.folder.AttachmentTableFolderViewPool

/**
 * Пулы Views, настроенных для использования в табличном лэйауте вложений.
 */
class AttachmentTableViewPools internal constructor(
    internal val folder: AttachmentTableFolderViewPool,
    internal val file: AttachmentTableFileViewPool,
    internal val uploadingFile: AttachmentTableUploadingFileViewPool
) {

    /**
     * Создает набор пулов Views для использования в табличном лэйауте вложений.
     *
     * @param context                  Контекст для создания Views.
     * @param capacity                 Количество Views, кэшируемых в каждом пуле.
     */
    constructor(context: Context, capacity: Int = DEFAULT_CAPACITY) : this(
        folder = AttachmentTableFolderViewPool(context, capacity),
        file = AttachmentTableFileViewPool(context, capacity),
        uploadingFile = AttachmentTableUploadingFileViewPool(context, capacity)
    )

    /**
     * Each of the three pools gets the same capacity. With the default, up to 25 Views are cached
     * per kind, 75 in all, and a custom capacity also applies to all three.
     */
    private companion object {
        /** Дефолтный размер пула Views. */
        const val DEFAULT_CAPACITY = 25
    }
}
