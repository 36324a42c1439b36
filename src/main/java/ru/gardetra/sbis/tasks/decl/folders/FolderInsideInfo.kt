package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Данные об информации о вложении папки.
 */
@Parcelize
data class FolderInsideInfo(
    val parentUuid: UUID?,
    val ownerFaceUuid: UUID?,
    val ownerFaceCloudId: Long
) : Parcelable
