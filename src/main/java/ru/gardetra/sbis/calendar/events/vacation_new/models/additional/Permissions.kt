package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Разрешения на действия в отпуске.
 *
 * @param canAddAttachments можно ли добавлять файлы к документу.
 * @param canEdit можно ли редактировать документ.
 * @param canDelete можно ли удалить документ.
 */
@Parcelize
data class Permissions(
    val canAddAttachments: Boolean = false,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
) : Parcelable
