package ru.gardetra.sbis.disk.decl.attach_helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Параметры прикрепления документов.
 *
 * @property maxAttachFiles максимальное количество прикрепляемых файлов
 * @property addedAttachments уже прикреплённые документы
 * @property listUri документы, уже выбранные по uri
 */
@Parcelize
data class MediaAttachmentsParams(
    val maxAttachFiles: Int = 25,
    val addedAttachments: List<DiskDocumentParams> = emptyList(),
    val listUri: List<DiskDocumentParams> = emptyList()
) : Parcelable
