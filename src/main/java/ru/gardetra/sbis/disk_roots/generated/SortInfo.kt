package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Сортировка списка (см. [SortId]).
 *
 * @property sortId идентификатор сортировки
 * @property title название
 * @property icon имя иконки
 */
@Keep
data class SortInfo(
    var sortId: String = "",
    var title: String = "",
    var icon: String = ""
)
