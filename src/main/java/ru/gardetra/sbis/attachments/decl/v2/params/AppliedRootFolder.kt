package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о рут-папке который был применён
 *
 * @property title [String] заголовок
 * @property onClick [Unit] описывает действие клика на тулбар
 */
@Parcelize
data class AppliedRootFolder(
    val title: String,
    val onClick: () -> Unit = {}
) : Parcelable
