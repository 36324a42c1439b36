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
    val sortType: AttachmentListSortType? = null,
    /**
     * Признак "файлы в аплоаде в начале списка".
     */
    val uploadingFilesFirst: Boolean = false,
    /**
     * Признак "папки в начале списка".
     * Не зависит от [sortType].
     */
    val foldersFirst: Boolean = false,
) : Parcelable
