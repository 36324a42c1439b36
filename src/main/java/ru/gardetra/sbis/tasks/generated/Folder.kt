package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Папка задач.
 *
 * @param insideInfo       Дополнительные данные папки
 *
 * @param base             Общие свойства любой фильтрации прикладных и системных папок
 *
 * @param folderType       Тип папки [FolderType]
 *
 * @param nestingIndex     Уровень вложенности папки
 *
 * @param folderActionsOnSwipeMenu Действия c папками задач в свайпе,
 * если не пришло то действий нет
 *
 */
@Keep
data class Folder (

    var insideInfo: FolderInsideInfo = FolderInsideInfo(),

    var base: BaseFilter = BaseFilter(),

    var folderType: FolderType = FolderType.NONE,

    var nestingIndex: Long = 0,

    var folderActionsOnSwipeMenu: ArrayList<FolderActions> = ArrayList()
)
