package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/** Пул для [AttachmentTableUploadingFileView]. */
internal class AttachmentTableUploadingFileViewPool internal constructor(
    context: Context, capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentTableUploadingFileView>(
    { AttachmentTableUploadingFileView(context) }, capacity
)
