package ru.gardetra.sbis.disk.view_mode_selection.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы входа на экран выбора view mode
 *
 * @param folderId идентификатор текущей папки
 * @param needHeader признак необходимости заголовка
 * @param isBackEnabled признак возможности возврата назад
 */
@Parcelize
data class DiskViewModeSelectionArgs(
    val folderId: UUID,
    val needHeader: Boolean = true,
    val isBackEnabled: Boolean = needHeader
): Parcelable
