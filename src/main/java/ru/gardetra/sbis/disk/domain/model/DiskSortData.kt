package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс, описывающий список способов сортировки контента диска
 *
 * @param sorts список возможных способов сортировки
 * @param currentSort текущий способ сортировки
 */
@Parcelize
data class DiskSortData(val sorts: List<DiskSort>, val currentSort: DiskSort) : Parcelable
