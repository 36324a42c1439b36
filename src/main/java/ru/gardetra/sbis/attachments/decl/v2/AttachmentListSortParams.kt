package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры, влияющие на сортировку списка вложений.
 */
@Parcelize
data class AttachmentListSortParams(
    /**
     * Основной тип сортировки. Если null, то используется базовая сортировка.
     */
    val type: AttachmentListSortType?,
    /**
     * Признак "файлы в аплоаде в начале списка".
     */
    val uploadingFilesFirst: Boolean,
    /**
     * Признак "папки в начале списка".
     * Не зависит от [type].
     */
    val foldersFirst: Boolean,
) : Parcelable
