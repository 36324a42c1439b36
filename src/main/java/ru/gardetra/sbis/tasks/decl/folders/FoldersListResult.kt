package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат запроса списка папок.
 *
 * @property result     Список папок.
 * @property haveMore   Признак наличия дальнейших запросов.
 * @property metadata   Дополнительная информация.
 */
@Parcelize
data class FoldersListResult(
    val result: List<Folder>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
