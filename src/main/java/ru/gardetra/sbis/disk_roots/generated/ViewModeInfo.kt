package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Тип представления списка.
 *
 * @property viewModeId идентификатор типа представления
 * @property title название
 * @property icon имя иконки
 */
@Keep
data class ViewModeInfo(
    var viewModeId: ViewModeTypeEnum,
    var title: String = "",
    var icon: String? = null
)
