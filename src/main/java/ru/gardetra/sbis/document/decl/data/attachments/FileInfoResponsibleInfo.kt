package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ответственный за файл.
 */
@Parcelize
data class FileInfoResponsibleInfo(
    val photoId: String?,
    val profileId: String?,
    val name: String?,
    val department: String?
) : Parcelable
