package ru.gardetra.sbis.disk.domain.model

import java.util.UUID

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Дополнительная информация о папке.
 *
 * @property folderId          Уникальный идентификатор папки, к которой привязана дополнительная информация
 * @property descriptionFrame  Описание раздела
 * @property coverUrl          Обложка раздела
 * @property logoUrl           Логотип ответственного за раздел
 */
@Parcelize
data class DiskAdditionalFolderData(
    val folderId: UUID,
    val descriptionFrame: String?,
    val coverUrl: String?,
    val logoUrl: String?
) : Parcelable
