package ru.gardetra.sbis.tasks.impl.list

/**
 * Набор строк для свайп-меню списка задач
 *
 * @param readText          - Текст пункта "Прочитано"
 * @param unreadText        - Текст пункта "Непрочитано"
 * @param toFolderText      - Текст пункта "В папку"
 * @param executeText       - Текст пункта "Исполнено"
 * @param readFailText      - Текст ошибки при прочтении
 * @param unreadFailText    - Текст ошибки при снятии прочтения
 */
internal data class TasksListSwipeMenuData(
    val readText: String,
    val unreadText: String,
    val toFolderText: String,
    val executeText: String,
    val readFailText: String,
    val unreadFailText: String
)
