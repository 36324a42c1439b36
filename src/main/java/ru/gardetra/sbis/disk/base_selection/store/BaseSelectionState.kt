package ru.gardetra.sbis.disk.base_selection.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние.
 *
 * @property data загруженные данные для выборки
 * @property isError признак ошибки загрузки
 */
@Parcelize
data class BaseSelectionState(
    val data: SelectableEntityData? = null,
    val isError: Boolean = false
) : Parcelable
