package ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui

import androidx.annotation.StringRes

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель для отображения сведений о задачах сотрудника.
 * @property typeIcon Иконка для ссылки с сообщением.
 * @property title Тайтл для блока задач.
 * @property responsible Ссылка на сообщение с задачами или "Я ответственный".
 * @property unreadCount Кол-во непрочитанных задач, для которых сотрудник отображается в качестве ответственного в папке с задачами.
 * @property allCount Общее кол-во задач в папке с задачами, для которых сотрудник отображается в качестве ответственного.
 * @property isVisible Признак, можно ли немедленно показывать блок.
 */
data class TasksModel(
    val typeIcon: SabyFontIcon,
    @StringRes val title: Int,
    val responsible: String,
    val unreadCount: Long,
    val allCount: Long,
    val isVisible: Boolean
) {

    /**
     * Есть ли дела в папке с заданиями?
     */
    val hasAllTasks: Boolean
        get() = allCount != 0L

    /**
     * Есть ли непрочитанные дела в папке с заданиями?
     */
    val hasUnreadTasks: Boolean
        get() = unreadCount != 0L

}
