package ru.gardetra.sbis.disk.base_selection.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные для выборки.
 *
 * @property sorts доступные для выбора элементы
 * @property selectedEntity выбранный элемент
 */
@Parcelize
data class SelectableEntityData(
    val sorts: List<SelectableEntity>,
    val selectedEntity: SelectableEntity
) : Parcelable
