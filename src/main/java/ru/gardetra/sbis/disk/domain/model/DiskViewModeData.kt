package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс, описывающий список режимов отображения контента диска
 *
 * @param viewModes список возможных режимов отображения
 * @param currentViewMode текущий режим отображения
 */
@Parcelize
data class DiskViewModeData(val viewModes: List<DiskViewMode>, val currentViewMode: DiskViewMode) : Parcelable
